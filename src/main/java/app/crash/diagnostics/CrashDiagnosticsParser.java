/*
 * Parses a JSON settings response and, when it contains crashes.exit_info, stores its "enabled"
 * flag in ChatModules.getCache(). Parse errors are caught and wrapped as a Kotlin Result failure,
 * and every non-null response then ends in ReproLogger.reportFailure, which receives Unit on
 * success.
 */
package app.crash.diagnostics;

import app.repro.state.LorsaRixStore;

import app.repro.util.ReproLogger;

import kotlin.ResultKt;
import kotlin.Unit;

import org.json.JSONObject;

import providers.ChatModules;

public final class CrashDiagnosticsParser implements LorsaRixStore {

    @Override
    public void reset() {
    }

    @Override
    public void parseResponse(String response) {
        // A null response is ignored and never reaches reportFailure.
        if (response == null) {
            return;
        }

        Object executionResult;
        try {
            JSONObject crashes = new JSONObject(response).optJSONObject("crashes");
            if (crashes != null) {
                JSONObject exitInfo = crashes.optJSONObject("exit_info");
                if (exitInfo != null) {
                    // optBoolean yields false when "enabled" is missing.
                    setExitInfoEnabled(exitInfo.optBoolean("enabled"));
                }
            }
            executionResult = Unit.INSTANCE;
        } catch (Throwable e) {
            executionResult = ResultKt.createFailure(e);
        }

        ReproLogger.reportFailure(executionResult,
                "Something went wrong parsing crash diagnostics response", false, 2, null);
    }

    private void setExitInfoEnabled(boolean enabled) {
        ChatModules.getCache().setEnabled(enabled);
    }
}
