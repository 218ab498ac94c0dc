/*
 * Wraps one HTTP connection and, on close, finishes the exchange: it checks the server certificate
 * issuer, reads the response and hands it to the request. A SessionRequest records the issuer of
 * the first server certificate in the static AttributeFetcher.lastIssuer. A later SecureRequest
 * compares against that value, and when the issuer differs it stores the new one and asks Shield
 * to send the device signature. A status of 300 or above becomes an HTTP ShieldException carrying
 * the body, and any other response goes to request.onResponse.
 */
package com.calveria.android.request;

import com.calveria.android.Shield;
import com.calveria.android.ShieldException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

final class AttributeFetcher$1 extends BaseConnection {
	private AttributeFetcher owner;
	private BaseRequest request;

	AttributeFetcher$1(AttributeFetcher owner, HttpURLConnection connection, InputStream input, OutputStream output, BaseRequest request) throws IOException {
		super(connection, input, output);
		this.owner = owner;
		this.request = request;
	}

	@Override
	public final void close() throws IOException {
		if (this.connection == null) {
			return;
		}

		if (this.request instanceof SecureRequest) {
			// Errors in this check, including a cast failure on a non-HTTPS connection, are
			// swallowed so the response is still read below.
			try {
				// Until a SessionRequest has recorded an issuer, there is no baseline and no
				// comparison is made.
				if (AttributeFetcher.lastIssuer != null && AttributeFetcher.lastIssuer.length() > 0) {
					Certificate[] certificateChain = ((HttpsURLConnection) this.connection).getServerCertificates();
					if (certificateChain != null && certificateChain.length > 0) {
						X509Certificate x509Certificate = (X509Certificate) certificateChain[0];
						if (x509Certificate.getIssuerX500Principal() != null) {
							String issuerDN = x509Certificate.getIssuerX500Principal().toString();
							// lastIssuer is updated before the signature call, so a repeated
							// change to the same new issuer triggers the call only once.
							if(issuerDN.length() > 0 && !Objects.equals(AttributeFetcher.lastIssuer, issuerDN)) {
								AttributeFetcher.lastIssuer = issuerDN;
								Shield.getInstance()
										.sendDeviceSignature(decode2(""));
							}
						}
					}
				}
			}  catch(Exception err){
				// certificate check failures are ignored
			}
		}
		else if (this.request instanceof SessionRequest) {
			// This branch has no try/catch, so a cast or certificate error leaves close before the
			// status is read and before the finally block is entered.
			Certificate[] certificateChain = ((HttpsURLConnection) this.connection).getServerCertificates();
			if (certificateChain != null && certificateChain.length > 0) {
				X509Certificate x509Certificate = (X509Certificate) certificateChain[0];
				if (x509Certificate.getIssuerX500Principal() != null) {
					String issuerDN = x509Certificate.getIssuerX500Principal().toString();
					if(issuerDN.length() > 0) {
						// The issuer is overwritten whether or not it changed, which sets the
						// baseline a later SecureRequest compares against.
						AttributeFetcher.lastIssuer = issuerDN;
					}
				}
			}
		}

		try {
			int status = this.connection.getResponseCode();
			// Redirect statuses count as failures too; for example, 302 becomes an HTTP
			// ShieldException.
			if (status >= 300) {
				String error;
				try {
					error = AttributeFetcher.access$3900(this.owner, this.connection.getInputStream());
				} catch (IOException ioErr) {
					// HttpURLConnection's getInputStream throws for error statuses, so the body is
					// read from getErrorStream instead.
					error = AttributeFetcher.access$3900(this.owner, this.connection.getErrorStream());
				}

				// The message joins the status code, a decoded separator and the server's reason
				// phrase.
				throw ShieldException.httpError(this.owner.urlFor(this.request), status, (new StringBuilder()).append(status).append(decode2("")).append(this.connection.getResponseMessage()).toString(), error);
			}

			try {
				String result = AttributeFetcher.access$3900(this.owner, this.connection.getInputStream());
				boolean jsonRequest = this.request instanceof SecureRequest;
				request.onResponse(result);
			} catch (IOException ioErr) {
				// I/O failures while reading become network errors, and anything thrown by the
				// request's onResponse becomes an unexpected error.
				throw ShieldException.networkError(ioErr);
			} catch (Exception ex) {
				throw ShieldException.unexpectedError(ex);
			}
		} finally {
			// The connection is disconnected first and the output stream closed after it.
			super.close();
			this.output.close();
		}
	}

  // XOR with a 16-bit LFSR keystream
  public static String decode2(String encryptedString) {
    // Each step shifts a 16-bit LFSR, feeding bits 0, 2, 3 and 5 back into bit 15, then XORs the
    // character with the new state; the fixed seed makes encoding and decoding the same routine.
    int key = 0xD5D8;
    StringBuilder decryptedString = new StringBuilder();
    for (int i = 0; i < encryptedString.length(); i++) {
      int feedback = key ^ key >> 2 ^ key >> 3 ^ key >> 5;
      key = (char) (key >> 1 | (char) (feedback & 1) << 15);
      char c = encryptedString.charAt(i);
      decryptedString.append((char) (c ^ key));
    }
    return decryptedString.toString();
  }

}
