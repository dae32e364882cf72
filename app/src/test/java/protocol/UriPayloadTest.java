/*
 * Checks UriPayload.parse on URIs of the alrenix scheme. An auth URI gives a user id and session
 * token, an enroll URI gives its activation code and the parts inside it, and malformed input
 * gives null.
 */
package protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UriPayloadTest {

    @Test
    public void authUriGivesUserIdAndSessionToken() {
        UriPayload payload = UriPayload.parse("alrenix", "alrenix://auth?user_id=u-1&session_token=tok-2");
        assertTrue(payload.isAuthentication());
        assertEquals("u-1", payload.getUserId());
        assertEquals("tok-2", payload.getSessionToken());
    }

    @Test
    public void enrollUriGivesActivationCodeAndItsParts() {
        // The activation code is URL-safe Base64, without line wraps, of three colon-separated
        // parts. The second part is the user id and the third the API host, which is given port
        // 443.
        String code = Base64.encodeToString("rnd:u-7:api.authservice.example".getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        UriPayload payload = UriPayload.parse("alrenix", "alrenix://enroll?activation_code=" + code);
        assertTrue(payload.isEnrollment());
        assertEquals(code, payload.getActivationCode());
        assertEquals("u-7", payload.getUserId());
        assertEquals("api.authservice.example:443", payload.getApiServer());
    }

    @Test
    public void malformedUriGivesNothing() {
        // Null results come from an auth URI without session_token, an activation code that is not
        // of that form, and empty text.
        assertNull(UriPayload.parse("alrenix", "alrenix://auth?user_id=u-1"));
        assertNull(UriPayload.parse("alrenix", "alrenix://enroll?activation_code=" + "bm90LWEtY29kZQ"));
        assertNull(UriPayload.parse("alrenix", ""));
    }
}
