/*
 * Sends a JSON byte payload as an HTTP POST and returns either the response body or a user-facing
 * error message, both as a String. postJson and postJsonWithCertificate choose a transport from
 * the URL prefix. "https:" goes to the default-trust TLS method or to the method that trusts only
 * a bundled certificate, and anything else goes to the plain HTTP method. Each post method opens
 * its own connection, sends the same headers and the payload in fixed-length streaming mode, and
 * reads the body only on status 200. I/O failures come back as message strings, some also recorded
 * on ErrorSingletone, while certificate and key-store setup errors in the pinned method are
 * rethrown unchecked. run is separate from the post path and reads from the static inputStream
 * field.
 */
package app.http;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.helpers.FinoApplication;
import com.ralvario.finosdk.helpers.Utils;
import com.ralvario.finosdk.models.ErrorSingletone;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;

import common.Constants;
import common.AppLogger;

public class JsonPostClient implements Runnable {

    /**
     * Used as a prefix in the IOException debug log lines of the post methods.
     */
    public static final String TAG = JsonPostClient.class.getSimpleName();

    /**
     * The only stream run reads from; the post methods never assign it.
     */
    public static InputStream inputStream;

    /**
     * Each post method declares a local named connection that shadows this field, so requests made
     * here do not set it.
     */
    public static  HttpURLConnection connection = null;

    /**
     * Not assigned by the post methods; each reads the error body through its own local stream.
     */
    public static InputStream errorStream = null;

    public static OutputStream outputStream = null;

    public static String postJson(String httpsUrl, byte[] jsonPayload) {
        String jsonReponse = null;
        if (httpsUrl.startsWith("https:")) {
            jsonReponse = postOverHttps(httpsUrl, jsonPayload);
        } else {
            jsonReponse = postOverHttp(httpsUrl, jsonPayload);
        }
        return jsonReponse;
    }

    /**
     * Same dispatch as postJson, except that https URLs go to postOverHttpsPinned, where only the
     * bundled certificate is trusted.
     */
    public static String postJsonWithCertificate(String httpsUrl, byte[] jsonPayload) {

        String jsonReponse = null;
        if (httpsUrl.startsWith("https:")) {
            jsonReponse = postOverHttpsPinned(httpsUrl, jsonPayload);
        }
        else {

            jsonReponse = postOverHttp(httpsUrl, jsonPayload);
        }

        return jsonReponse;
    }


    /**
     * Precondition: the URL must open an HttpsURLConnection, otherwise the cast below throws
     * ClassCastException, which none of the handlers catch. postJson meets this through its
     * "https:" check. Server trust here is the platform default.
     */
    public static String postOverHttps(String httpsUrl, byte[] jsonPayload) {
        String jsonReponse = null;
        OutputStream out = null;
        InputStream in = null;
        HttpsURLConnection connection = null;
        try {
            AppLogger.info("Url: " + httpsUrl);
            AppLogger.debug("Server_Url: " + httpsUrl);
            // new String uses the platform default charset; it only affects this log line, not the
            // bytes sent.
            AppLogger.debug("JSON Request: " + new String(jsonPayload));
            connection = (HttpsURLConnection) new URL(httpsUrl).openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            // The length is the byte count, not the character count. For example {"a":"é"} is 9
            // characters but 10 UTF-8 bytes, so the header says 10.
            connection.setRequestProperty("Content-Length", Integer.toString(jsonPayload.length));
            connection.setRequestProperty("Authentication",  Constants.authentication);
            // Fixed-length mode streams the body without buffering it all. It must match the
            // number of bytes written below, which it does because both use jsonPayload.length.
            connection.setFixedLengthStreamingMode(jsonPayload.length);
            out = connection.getOutputStream();
            out.write(jsonPayload);
            in = connection.getInputStream();
            // getInputStream throws for error statuses, so only statuses such as 200 or 201 reach
            // this point. The repeated getResponseCode calls return the status already read.
            AppLogger.debug("hc Response code: " + connection.getResponseCode());

            if (connection.getResponseCode() == 200) {
                int character = 0;
                // The raw bytes are collected first and then decoded as UTF-8, so a multi-byte
                // character arrives as one char.
                ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream();
                while ((character = in.read()) != -1)
                    responseBuffer.write(character);
                jsonReponse = responseBuffer.toString("UTF-8");

            } else {

                // Reached for a non-200 status that did not throw. For example, a 201 gives
                // "Error:Created".
                jsonReponse = "Error:" + connection.getResponseMessage();

            }

            AppLogger.debug("JSON Response: " + jsonReponse);

        } catch (SecurityException securityException) {
            // The exception text goes to the error details; the caller receives the fixed 104
            // message.
            ErrorSingletone.getInstance().setErrorDtlsMessage(securityException.toString());
            return "Error HTTP: GPRS Access Denied. Please restart application. Error Code : 104.";
        }

        catch (SocketTimeoutException connException) {

            ErrorSingletone.getInstance().setErrorDtlsMessage("SocketTimeoutException");
            return "Error: Please check GPRS availablity or the service is currently unavailable. Error Code : 105.";

        } catch (FileNotFoundException connException) {

            // HttpURLConnection throws FileNotFoundException from getInputStream for statuses such
            // as 404.
            ErrorSingletone.getInstance().setErrorDtlsMessage("FileNotFoundException");
            return "Error: FileNotFoundException";

        } catch (IOException connException) {



                // Reached for other error statuses such as 500 or 502, and for connection
                // failures. For a status error, getErrorStream holds the server's body.
                AppLogger.debug(TAG + "IO exc" + connException.toString());
                try {
                    StringBuffer responseBuffer = new StringBuffer();

                    InputStream errorStream = connection.getErrorStream();


                    AppLogger.debug("input :" + errorStream);

                    // Each byte is appended as one char, which is enough for the ASCII keywords
                    // matched below.
                    int character = 0;
                    while ((character = errorStream.read()) != -1)
                        responseBuffer.append((char) character);

                    String response = "";
                    response = responseBuffer.toString();

                    AppLogger.debug("response : " + response);
                    // Map the server's error body to a user-facing message
                    if (response.contains("502")) {

                            return "Issuer Bank is down, please try after sometime.";
                    }else if (response.contains("504")){

                            return "Error: Connection Timed Out. - (IO2)";
                    } else if (response.toLowerCase().contains("connection time")) {

                            return "Error: Connection Timed Out. - (IO3)";
                    }
                    else if (response.toLowerCase().contains("failure in ssl")) {

                            return "Error: Connection Timed Out. - (IO4)";
                    }
                    else if (response.toLowerCase().contains("reset by peer")) {

                            return "Error: Connection Timed Out. - (IO5)";
                    }
                    else if (response.toLowerCase().contains("end of stream")) {

                            return "Error: Connection Timed Out. - (IO6)";
                    }
                else if (response.toLowerCase().contains("html")) {


                    return "Error: Connection Timed Out. - (IO7)";
                }
                else {


                        return "Error: There are issues connecting to server. Please try again - (IO9)";
                }

                } catch (Exception e) {
                    // Any exception while reading or matching the error body ends here instead.
                    AppLogger.debug("ExceptionMira :" + e.toString());

                    AppLogger.debug(Constants.logTag+ " : " + connException.getMessage());
                    AppLogger.debug(Constants.logTag+ " : " + connException.toString());
                    // The stored message and the returned one differ. Callers reading
                    // ErrorSingletone see the 105 text, while the return value carries IO8.
                    ErrorSingletone.getInstance().setErrorMessage("Error: Please check GPRS availablity or the service is currently unavailable. Error Code : 105.");
                    return "Error: There are issues connecting to server. Please try again - (IO8)";

                }


        } catch (IllegalArgumentException connException) {

            // The same 106 text is both stored and returned, and the exception's own text is kept
            // as the details.
            ErrorSingletone.getInstance().setErrorMessage("Error HTTP: Illegal Argument. Error Code : 106.");
            ErrorSingletone.getInstance().setErrorDtlsMessage(connException.toString());
            return "Error HTTP: Illegal Argument. Error Code : 106.";

        } finally {
            // This also runs after every return in the catch blocks, so each path closes the
            // streams and disconnects. Close errors are ignored because the result is already
            // decided.
            try {
                if (out != null)
                    out.close();
                if (in != null)
                    in.close();
                if (connection != null)
                    connection.disconnect();
            } catch (IOException ioe) {
            }
        }
        // After normal completion this is never null; it is either the decoded body or the
        // "Error:" status message.
        return jsonReponse;
    }

    /**
     * Works like postOverHttps, but the TLS context trusts only the one certificate bundled with
     * the app, and host names are checked by hostnameVerifier. It has the same precondition, that
     * the URL must open an HttpsURLConnection.
     */
    public static String postOverHttpsPinned(String httpsUrl, byte[] jsonPayload) {
        String jsonReponse = null;
        OutputStream out = null;
        InputStream in = null;
        HttpsURLConnection connection = null;

        SSLContext sslcontext = null;
        try {
            sslcontext = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        try {
            // Trust only the certificate bundled as a raw resource
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Loads the certificate through the application context, so that context must already
            // be available when this runs.
            InputStream caInput = FinoApplication.getApplicationCtx().getResources().openRawResource(R.raw.certificate_new);
            Certificate ca = null;
            try {
                // Parses exactly one X.509 certificate from the resource stream.
                ca = cf.generateCertificate(caInput);
                System.out.println("ca=" + ((X509Certificate) ca).getSubjectDN());
            } finally {
                // The resource stream is closed even when parsing throws.
                caInput.close();
            }

            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null creates an empty key store. Without this load, setCertificateEntry
            // would throw because the store is not initialized.
            keyStore.load(null, null);
            // The bundled certificate is the store's only entry, under the alias "ca".
            keyStore.setCertificateEntry("ca", ca);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // The trust managers built from this store accept only server chains that lead to that
            // certificate.
            tmf.init(keyStore);

            // Null key managers mean no client certificate is offered; a null random source
            // selects the default.
            sslcontext.init(null, tmf.getTrustManagers(), null);
            AppLogger.info("Url: " + httpsUrl);
            AppLogger.debug("Server_Url: " + httpsUrl);
            AppLogger.debug("JSON Request: " + new String(jsonPayload));

            connection = (HttpsURLConnection) new URL(httpsUrl).openConnection();
            // The socket factory and verifier must be set before the connection is used, since the
            // TLS handshake happens when the output stream is first requested.
            connection.setSSLSocketFactory(sslcontext.getSocketFactory());
            connection.setHostnameVerifier(hostnameVerifier);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Content-Length", Integer.toString(jsonPayload.length));

            connection.setRequestProperty("Authentication",  Constants.authentication);

            connection.setFixedLengthStreamingMode(jsonPayload.length);
            out = connection.getOutputStream();
            out.write(jsonPayload);
            in = connection.getInputStream();
            AppLogger.debug("hc Response code: " + connection.getResponseCode());

            if (connection.getResponseCode() == 200) {
                int character = 0;
                ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream();
                while ((character = in.read()) != -1)
                    responseBuffer.write(character);
                jsonReponse = responseBuffer.toString("UTF-8");

            } else {

                // Same mapping as postOverHttps, for example a 201 gives "Error:Created".
                jsonReponse = "Error:" + connection.getResponseMessage();

            }

            AppLogger.debug("JSON Response: " + jsonReponse);

        } catch (SecurityException securityException) {
            ErrorSingletone.getInstance().setErrorDtlsMessage(securityException.toString());
            return "Error HTTP: GPRS Access Denied. Please restart application. Error Code : 104.";
        } catch (CertificateException connException) {
            // Unlike network errors, certificate, algorithm, key-management and key-store errors
            // reach the caller as unchecked RuntimeException rather than as a message string.
            throw new RuntimeException(connException);

        }

        catch (SocketTimeoutException connException) {

            ErrorSingletone.getInstance().setErrorDtlsMessage("SocketTimeoutException");
            return "Error: Please check GPRS availablity or the service is currently unavailable. Error Code : 105.";

        } catch (FileNotFoundException connException) {

            ErrorSingletone.getInstance().setErrorDtlsMessage("FileNotFoundException");
            return "Error: FileNotFoundException";

        }
        catch (NoSuchAlgorithmException connException) {
            throw new RuntimeException(connException);
        }

        catch (KeyManagementException e) {

            throw new RuntimeException(e);
        }
        catch (KeyStoreException e){
            throw new RuntimeException(e);
        }

        catch (IOException connException) {



            AppLogger.debug(TAG + "IO exc" + connException.toString());
            try {
                StringBuffer responseBuffer = new StringBuffer();

                InputStream errorStream = connection.getErrorStream();


                AppLogger.debug("input :" + errorStream);

                int character = 0;
                while ((character = errorStream.read()) != -1)
                    responseBuffer.append((char) character);

                String response = "";
                response = responseBuffer.toString();

                AppLogger.debug("response : " + response);
                // Map the server's error body to a user-facing message
                if (response.contains("502")) {

                    return "Issuer Bank is down, please try after sometime.";
                }else if (response.contains("504")){

                    return "Error: Connection Timed Out. - (IO2)";
                } else if (response.toLowerCase().contains("connection time")) {

                    return "Error: Connection Timed Out. - (IO3)";
                }
                else if (response.toLowerCase().contains("failure in ssl")) {

                    return "Error: Connection Timed Out. - (IO4)";
                }
                else if (response.toLowerCase().contains("reset by peer")) {

                    return "Error: Connection Timed Out. - (IO5)";
                }
                else if (response.toLowerCase().contains("end of stream")) {

                    return "Error: Connection Timed Out. - (IO6)";
                }
                else if (response.toLowerCase().contains("html")) {


                    return "Error: Connection Timed Out. - (IO7)";
                }
                else {


                    return "Error: There are issues connecting to server. Please try again - (IO9)";
                }

            } catch (Exception e) {
                AppLogger.debug("ExceptionMira :" + e.toString());

                AppLogger.debug(Constants.logTag+ " : " + connException.getMessage());
                AppLogger.debug(Constants.logTag+ " : " + connException.toString());
                // As in postOverHttps, ErrorSingletone keeps the 105 text while IO8 is returned.
                ErrorSingletone.getInstance().setErrorMessage("Error: Please check GPRS availablity or the service is currently unavailable. Error Code : 105.");
                return "Error: There are issues connecting to server. Please try again - (IO8)";

            }


        } catch (IllegalArgumentException connException) {

            ErrorSingletone.getInstance().setErrorMessage("Error HTTP: Illegal Argument. Error Code : 106.");
            ErrorSingletone.getInstance().setErrorDtlsMessage(connException.toString());
            return "Error HTTP: Illegal Argument. Error Code : 106.";

        }
        finally {
            // Runs on every exit, including the returns in the catch blocks above.
            try {
                if (out != null)
                    out.close();
                if (in != null)
                    in.close();
                if (connection != null)
                    connection.disconnect();
            } catch (IOException ioe) {
            }
        }
        return jsonReponse;
    }



    /**
     * Accepts any URL whose connection is an HttpURLConnection. An https URL would also work here,
     * using the platform's default trust, because HttpsURLConnection extends HttpURLConnection.
     */
    public static String postOverHttp(String httpUrl, byte[] jsonPayload) {
        String jsonReponse = null;
        OutputStream out = null;
        InputStream in = null;
        HttpURLConnection connection = null;
        try {
            AppLogger.info("Url: " + httpUrl);
            AppLogger.debug("Server_Url: " + httpUrl);
            AppLogger.debug("JSON Request: " + new String(jsonPayload));
            connection = (HttpURLConnection) new URL(httpUrl).openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Content-Length", Integer.toString(jsonPayload.length));

            connection.setRequestProperty("Authentication",  Constants.authentication);

            connection.setFixedLengthStreamingMode(jsonPayload.length);
            out = connection.getOutputStream();
            out.write(jsonPayload);
            in = connection.getInputStream();
            // As in the HTTPS methods, error statuses have already thrown from getInputStream by
            // this point.
            AppLogger.debug("hc Response code: " + connection.getResponseCode());
            if (connection.getResponseCode() == 200) {
                int character = 0;
                ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream();
                while ((character = in.read()) != -1)
                    responseBuffer.write(character);
                jsonReponse = responseBuffer.toString("UTF-8");

            } else {

                // For example, a 201 response gives "Error:Created".
                jsonReponse =  "Error:" + connection.getResponseMessage();

            }

            AppLogger.debug("JSON Response: " + jsonReponse);

        } catch (SecurityException securityException) {
            ErrorSingletone.getInstance().setErrorDtlsMessage(securityException.toString());
            return "Error HTTP: GPRS Access Denied. Please restart application. Error Code : 104.";
        }
        catch (SocketTimeoutException connException) {

            ErrorSingletone.getInstance().setErrorDtlsMessage("SocketTimeoutException");
            return "Error: Please check GPRS availablity or the service is currently unavailable. Error Code : 105.";

        } catch (FileNotFoundException connException) {

            ErrorSingletone.getInstance().setErrorDtlsMessage("FileNotFoundException");
            // Unlike the HTTPS methods, a FileNotFoundException here returns the 105 message
            // rather than "Error: FileNotFoundException".
            return "Error: Please check GPRS availablity or the service is currently unavailable. Error Code : 105.";

        }


        catch (IOException connException) {



            // Handles other error statuses and connection failures by scanning the server's error
            // body.
            AppLogger.debug(TAG + "IO exc" + connException.toString());
            try {
                StringBuffer responseBuffer = new StringBuffer();

                InputStream errorStream = connection.getErrorStream();


                AppLogger.debug("input :" + errorStream);

                int character = 0;
                while ((character = errorStream.read()) != -1)
                    responseBuffer.append((char) character);

                String response = "";
                response = responseBuffer.toString();

                AppLogger.debug("response : " + response);
                // Map the server's error body to a user-facing message
                if (response.contains("502")) {

                    return "Issuer Bank is down, please try after sometime.";
                }else if (response.contains("504")){

                    return "Error: Connection Timed Out. - (IO2)";
                } else if (response.toLowerCase().contains("connection time")) {

                    return "Error: Connection Timed Out. - (IO3)";
                }
                else if (response.toLowerCase().contains("failure in ssl")) {

                    return "Error: Connection Timed Out. - (IO4)";
                }
                else if (response.toLowerCase().contains("reset by peer")) {

                    return "Error: Connection Timed Out. - (IO5)";
                }
                else if (response.toLowerCase().contains("end of stream")) {

                    return "Error: Connection Timed Out. - (IO6)";
                }
                else if (response.toLowerCase().contains("html")) {


                    return "Error: Connection Timed Out. - (IO7)";
                }
                else {


                    return "Error: There are issues connecting to server. Please try again - (IO9)";
                }

            } catch (Exception e) {
                AppLogger.debug("ExceptionMira :" + e.toString());

                AppLogger.debug(Constants.logTag+ " : " + connException.getMessage());
                AppLogger.debug(Constants.logTag+ " : " + connException.toString());
                // ErrorSingletone keeps the 105 text while the return value carries IO8.
                ErrorSingletone.getInstance().setErrorMessage("Error: Please check GPRS availablity or the service is currently unavailable. Error Code : 105.");
                return "Error: There are issues connecting to server. Please try again - (IO8)";

            }


        } catch (IllegalArgumentException connException) {

            ErrorSingletone.getInstance().setErrorMessage("Error HTTP: Illegal Argument. Error Code : 106.");
            ErrorSingletone.getInstance().setErrorDtlsMessage(connException.toString());
            return "Error HTTP: Illegal Argument. Error Code : 106.";

        } finally {
            // Closes the output, the input and then the connection on every exit; close errors are
            // ignored.
            try {
                if (out != null)
                    out.close();
                if (in != null)
                    in.close();
                if (connection != null)
                    connection.disconnect();
            } catch (IOException ioe) {
            }
        }
        return jsonReponse;
    }


    /**
     * Installed only by postOverHttpsPinned. It fetches the default verifier on each call, so a
     * later change through setDefaultHostnameVerifier takes effect for the next check.
     */
    public static HostnameVerifier hostnameVerifier = new HostnameVerifier() {

        @Override
        public boolean verify(String hostname, SSLSession session) {

            AppLogger.debug("verify hostname : " + hostname + " session : " + session);
            HostnameVerifier newHv = HttpsURLConnection.getDefaultHostnameVerifier();

            AppLogger.debug("verify 1 hostname : " + hostname + " session : " + session);
                // The decision is the default verifier's; this wrapper only adds the two debug log
                // lines.
                return newHv.verify(hostname, session);
        }
    };



    @Override
    public void run() {

        System.out.println("inside run");
        byte[] buffer = new byte[1024];

        try {
            if(inputStream.available()>0){
                inputStream.read(buffer);
            }
            Utils.toHexString(buffer);
        } catch (Exception e) {
            System.out.println("exp in run : " + e);
        }

    }
}
