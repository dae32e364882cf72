/*
 * Checks the static helpers of AlrenixClient. They read a user id and session token from an auth
 * URI and from online-session QR codes of the form userId:token, and reject malformed QR content
 * with MalformedQRCodeException.
 */
package com.alrenix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlrenixClientUriTest {

    @Test
    public void authUriGivesSessionTokenAndUserId() {
        String uri = "alrenix://auth?user_id=u-1&session_token=tok-2";
        assertEquals("tok-2", AlrenixClient.getSessionTokenFromUri(uri));
        assertEquals("u-1", AlrenixClient.getUserIdFromUri(uri));
    }

    @Test
    public void qrCodeOfOnlineSessionGivesUserIdAndToken() throws Exception {
        // A plain userId:token pair is the online QR type; the parts before and after the colon
        // are the user id and the token.
        assertEquals(AlrenixClient.QR_ONLINE_TYPE, AlrenixClient.getQrCodeType("u-1:tok-2"));
        assertEquals("u-1", AlrenixClient.getQrCodeUserId("u-1:tok-2"));
        assertEquals("tok-2", AlrenixClient.getQrCodeToken("u-1:tok-2"));
    }

    @Test
    public void malformedQrCodeIsRejected() {
        // Text without a colon and JSON-like content are both refused.
        assertThrows(MalformedQRCodeException.class, () -> AlrenixClient.getQrCodeToken("no-separator"));
        assertThrows(MalformedQRCodeException.class, () -> AlrenixClient.getQrCodeUserId("[\"broken\"]"));
    }
}
