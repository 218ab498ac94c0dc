/*
 * Sets the termination code and duration on apm_session_table rows whose core_session_id matches,
 * as a ThrowingSupplier whose get() performs the write and yields the connection's update result.
 */
package app.session.db;

import android.content.ContentValues;

import app.functional.ThrowingSupplier;
import app.providers2.LaunchTrackers;
import app.sqlite.SqlConnection;
import app.sqlite.SqlDatabase;

class SessionTerminationUpdate implements ThrowingSupplier {
    final int terminationCode;
    final long duration;
    final String coreSessionId;

    SessionTerminationUpdate(SessionDaoImpl dao, int terminationCode, long duration, String coreSessionId) {
        this.terminationCode = terminationCode;
        this.duration = duration;
        this.coreSessionId = coreSessionId;
    }

    @Override
    public Integer get() {
        SqlDatabase database = LaunchTrackers.getDatabase();
        // When LaunchTrackers has no database, nothing is written and 0 is returned.
        if (database == null) {
            return 0;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("termination_code", terminationCode);
        // The cast selects ContentValues' Long overload, while terminationCode autoboxes to
        // Integer.
        contentValues.put("duration", (Long)duration);
        SqlConnection sqLiteReadWriteConnection = database.getConnection();
        // The finally block closes the connection whether update returns or throws.
        try {
            // coreSessionId is bound to the ? placeholder rather than spliced into the SQL text.
            return sqLiteReadWriteConnection.update("apm_session_table", contentValues, "core_session_id = ?", new String[] { coreSessionId });
        }
        finally {
            sqLiteReadWriteConnection.close();
        }
    }
}
