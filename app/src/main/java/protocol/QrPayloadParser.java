/*
 * Classifies a scanned QR payload by how many colon-separated parts it has and turns it into a
 * string map. A single part is treated as a URL-safe Base64 activation blob, and two parts as a
 * user ID and a session token. The constructor fixes the type, and parsePayload dispatches on it.
 * It returns null for unknown or malformed input.
 */
package protocol;

import android.util.Base64;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class QrPayloadParser {
  private static final String TAG = "b";

  private PayloadType payloadType;
  private String payload;

  public QrPayloadParser(String payload) {
    this.payload = payload;

    // String.split drops trailing empty parts, so "abc:" counts as one part and is classified as
    // Activation; a null payload throws NullPointerException here.
    switch (payload.split(":").length) {
      case 1:
        payloadType = PayloadType.Activation;
        break;
      case 2:
        payloadType = PayloadType.Authentication;
        break;
      default:
        payloadType = PayloadType.Unknown;
    }
  }

  private Map<String, String> decodeActivationPayload() {
    String decodedUri;
    try {
      byte[] decodedUriBytes = Base64.decode(payload.getBytes(),
          Base64.URL_SAFE
      );
      decodedUri = new String(decodedUriBytes);
      Log.d(TAG, "URI value decoded");
    } catch (Exception e) {
      // A decoding failure returns null, the same result as a wrong part count.
      return null;
    }

    String[] uriSegments = decodedUri.split(":");
    if (uriSegments.length == 3 || uriSegments.length == 4) {
      Map<String, String> enrollInfo = new HashMap<>();
      enrollInfo.put("activation_code_random_part", uriSegments[0]);
      enrollInfo.put("user_id", uriSegments[1]);

      String apiServer = uriSegments[2];
      // A missing fourth part defaults the port to 443, so r:u:host gives host:443 and
      // r:u:host:8443 gives host:8443.
      apiServer += ":" + (uriSegments.length == 3 ? "443" : uriSegments[3]);

      enrollInfo.put("ft_api_server", apiServer);
      return enrollInfo;
    }
    return null;
  }

  private Map<String, String> decodeAuthenticationPayload() {
    String[] payloadSegments = payload.split(":");
    if (payloadSegments.length == 2) {
      Map<String, String> authInfo = new HashMap<>();
      authInfo.put("user_id", payloadSegments[0]);
      authInfo.put("session_token", payloadSegments[1]);
      return authInfo;
    }

    return null;
  }

  public Map<String, String> parsePayload() {
    if (payloadType == PayloadType.Activation) {
      return decodeActivationPayload();
    } else if (payloadType == PayloadType.Authentication) {
      return decodeAuthenticationPayload();
    } else {
      return null;
    }
  }

  public PayloadType getPayloadType() {
    return payloadType;
  }

  public enum PayloadType {
    Activation,
    Authentication,
    Unknown
  }
}
