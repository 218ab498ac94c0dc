package app.config5;

import android.content.Context;
import android.provider.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class InstallationIdProvider {

	private Context context;
    private String androidId;
	private String installationId = null;
	private final String fileName = "INSTALLATION";

	private static InstallationIdProvider instance;

    public InstallationIdProvider(Context context) {
        this.context = context;
    }

	/**
	 * Retrieve a unique Id string for the current installation
	 * of this application.
	 */
	synchronized public String getId() {

		// The id is cached after the first successful read. On error "" is returned and not
		// cached, so the next call retries.
		if (installationId == null) {

			File installationFile = new File(context.getFilesDir(), fileName);
			try {
				// Create a new file, and write the installation id
				if (!installationFile.exists())
					writeInstallationFile(installationFile);

				// Read the Id from the file and return
				installationId = readInstallationFile(installationFile);

			} catch (Exception e) {
				// Return an empty string on error
				return "";
			}
		}

		return installationId;
	}

	private String readInstallationFile(File installation) throws IOException {
		RandomAccessFile f = new RandomAccessFile(installation, "r");
		// The whole file is read, its length cast to int.
		byte[] bytes = new byte[(int) f.length()];
		f.readFully(bytes);
		f.close();
		return new String(bytes);
	}

	private void writeInstallationFile(File installation)
			throws IOException {
		FileOutputStream out = new FileOutputStream(installation);
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// The stored id is a 36-character random UUID followed by the ANDROID_ID text.
		String id = UUID.randomUUID().toString().concat(androidId);
		out.write(id.getBytes());
		out.close();
	}

	/**
	 * Every call builds a new provider and replaces the static instance, so the cached id is not
	 * shared between calls.
	 */
	public static InstallationIdProvider getInstance(Context context){

		instance = new InstallationIdProvider(context);

		return instance;

	}
}
