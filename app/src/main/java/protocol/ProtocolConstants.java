/*
 * Shared constants for the protocol layer: extra keys, status codes, action names, a wake lock tag
 * and notification channel IDs. The class holds no state or logic.
 */
package protocol;

public final class ProtocolConstants {

  public static final String USER_ID_EXTRA = "user_id";

  public static final String DEVICE_ID_EXTRA = "device_id";

  public static final String RECORDING_ID_EXTRA = "recording_id";

  public static final String ERROR_EXTRA = "error";

  public static final String MIN_APP_VERSION_EXTRA = "min_app_version";

  public static final String ACTION_EXTRA = "action";

  public static final String APPROVE_SESSION_EXTRA = "approve_session";

  public static final String SOUNDPROOF_SESSION_EXTRA = "soundproof_session";

  /**
   * Status values are plain ints, so callers compare them with == rather than equals.
   */
  public static final int STATUS_OK = 0;

  public static final int STATUS_ERROR = 1;

  public static final String WAKE_LOCK_TAG = "com.alrenix:soundproof_wake_lock";

  /**
   * These are short action names, unlike the dotted reverse-domain action strings below.
   */
  public static final String APPROVE_ACTION = "approve";

  public static final String UNENROLL_ACTION = "unenroll";

  public static final String SOUNDPROOF_ACTION = "soundproof";

  public static final String APP_OUTDATED_ACTION = "com.alrenix.mobileapp.action.APP_OUTDATED";

  public static final String APPROVE_MESSAGE_ACTION = "com.alrenix.sdk.action.APPROVE_MESSAGE";

  public static final String APPROVE_CANCEL_ACTION =
      "com.alrenix.sdk.action.APPROVE_CANCEL_MESSAGE";

  public static final String ACCOUNT_UNENROLL_ACTION =
      "com.alrenix.sdk.action.ACCOUNT_UNENROLL_MESSAGE";

  public static final String SOUNDPROOF_MESSAGE_ACTION =
      "com.alrenix.mobileapp.action.SOUNDPROOF_MESSAGE";

  public static final String GENERIC_ERROR_ACTION =
      "com.alrenix.sdk.action.GENERIC_NOTIFICATION_ERROR";

  /**
   * Channel ID strings must match exactly wherever the same channel is referenced, since only the
   * string value links those references.
   */
  public static final String APPROVE_CHANNEL_ID =
      "com.alrenix.mobileapp.notifications.APPROVE_CHANNEL";

  public static final String SOUNDPROOF_CHANNEL_ID =
      "com.alrenix.mobileapp.notifications.SOUNDPROOF_CHANNEL";
}
