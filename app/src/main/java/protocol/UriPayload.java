/*
 * Turns a scanned or deep-link string into an enrollment or authentication request holding a user
 * ID, session token, activation code and API server. parse is the entry point. A well-formed URI
 * with the expected scheme and an enroll or auth host is read from its query parameters. Any other
 * hierarchical URI with a host and no query is handed to QrPayloadParser through fromPayload. The
 * result is null whenever the input cannot be classified.
 */
package protocol;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import protocol.QrPayloadParser.PayloadType;

public class UriPayload {

  private static final String[] AUTH_REQUIRED_PARAMS = new String[]{
      "user_id",
      "session_token",
  };
  private static final String[] ENROLL_REQUIRED_PARAMS = new String[]{
      "activation_code",
  };

  private String userId;
  private String sessionToken;
  private String activationCode;
  private String apiServer;
  private String type;

  /**
   * Copies query parameters straight across, and the host becomes the type; any parameter that is
   * absent stays null.
   */
  private static UriPayload fromUri(Uri uri) {
    UriPayload payload = new UriPayload();

    payload.type = uri.getHost();
    payload.userId = uri.getQueryParameter("user_id");
    payload.sessionToken = uri.getQueryParameter("session_token");
    payload.activationCode = uri.getQueryParameter("activation_code");
    payload.apiServer = uri.getQueryParameter("ft_api_server");

    return payload;
  }

  public static UriPayload fromPayload(String data) {
    QrPayloadParser payloadParser = new QrPayloadParser(data);
    Map<String, String> payload = payloadParser.parsePayload();
    if (payload == null || payloadParser.getPayloadType() == PayloadType.Unknown) {
      return null;
    }

    UriPayload uriPayload = new UriPayload();
    uriPayload.type =
        payloadParser.getPayloadType() == PayloadType.Activation ? "enroll" : "auth";
    uriPayload.userId = payload.get("user_id");
    uriPayload.sessionToken = payload.get("session_token");
    // Stores the raw payload as the activation code, not the decoded random part; for
    // authentication payloads the API server is null.
    uriPayload.activationCode = data;
    uriPayload.apiServer = payload.get("ft_api_server");

    return uriPayload;
  }

  public static UriPayload parse(String scheme, String uriString) {
    if (TextUtils.isEmpty(uriString)) {
      return null;
    }

    Uri parsedUri = Uri.parse(uriString);

    if (!isValidUri(scheme, parsedUri)) {
      // Fallback for a hierarchical URI whose host carries a raw QR payload and that has no query,
      // for example a wrong scheme whose host holds a single-part Base64 activation blob.
      if (!parsedUri.isOpaque() && parsedUri.getHost() != null
          && parsedUri.getQueryParameterNames().size() == 0) {
        return fromPayload(parsedUri.getHost());
      }
      return null;
    }


    // Enrollment links carry the Base64 payload in activation_code, so it is decoded the same way
    // as a QR code rather than read field by field.
    if (parsedUri.getHost().equalsIgnoreCase("enroll")) {
      return fromPayload(parsedUri.getQueryParameter("activation_code"));
    }

    return fromUri(parsedUri);
  }

  private static boolean isValidUri(String expectedScheme, Uri uri) {
    if (uri == null) {
      return false;
    }

    if (uri.getScheme() == null || !uri.getScheme().equalsIgnoreCase(expectedScheme)) {
      return false;
    }

    Set<String> queryParamNames = uri.getQueryParameterNames();
    switch (uri.getHost()) {
      case "enroll":
        if (!queryParamNames.containsAll(Arrays.asList(ENROLL_REQUIRED_PARAMS))) {
          return false;
        }
        break;
      case "auth":
        if (!queryParamNames.containsAll(Arrays.asList(AUTH_REQUIRED_PARAMS))) {
          return false;
        }
        break;
      default:
        // Assume invalid auth method
        return false;
    }

    return true;
  }

  public String getActivationCode() {
    return activationCode;
  }

  public String getApiServer() {
    return apiServer;
  }

  public String getSessionToken() {
    return sessionToken;
  }

  public String getUserId() {
    return userId;
  }

  public boolean isAuthentication() {
    return type.equalsIgnoreCase("auth");
  }

  public boolean isEnrollment() {
    return type.equalsIgnoreCase("enroll");
  }
}
