/*
 * Turns byte sequences into C-style escaped text and builds a SessionRequest from SessionParams by
 * picking either the primary or the secondary credential pair. It also offers static argument
 * checks and small factory and callback methods for the interfaces it implements: ciphers,
 * sessions from AppRegistry, fonts, sorted maps and destroying a WebViewHolder. The class has no
 * instance fields, so its instances behave the same and share only the static fields.
 */
package app.config;

import android.text.TextUtils;

import androidx.activity.l_2;

import com.zenderix.freewatchtube.R;

import web.Transformable;
import web.WebViewHolder;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import session.SessionParams;

import core.ByteSequence;
import core.CryptoProvider;
import core.SessionRequest;

import registry.AppRegistry;

import handlers.ResultHandler;
import handlers.ListHolder;

import loader.ObjectFactory;
import loader.FontLoader;

import font.FontException;
import font.FontRequest;

import lifecycle.Lifecycle;

import checks.Preconditions;

public class CryptoUtils implements Transformable, CryptoProvider, ResultHandler, ObjectFactory, Lifecycle {
    public static l_2 activityHelper;
    /**
     * Single-element attribute array whose index 0 refers to R.attr.trimLength.
     */
    public static final int[] trimLengthAttrs = new int[]{R.attr.trimLength};
    public static final int[] swipeSpinnerAttrs = new int[]{R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor};
    /**
     * Two separate instances with no instance state, so they behave identically.
     */
    public static final CryptoUtils instance = new CryptoUtils();
    public static final CryptoUtils fallback = new CryptoUtils();

    /** Escapes the bytes as a C-style literal; non-printable bytes become octal escapes. */
    public static String escapeBytes(ByteSequence byteSequence) {
        StringBuilder stringBuilder = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            int value = byteSequence.byteAt(i);
            // Quote, apostrophe and backslash are tested before the printable range so they are
            // escaped rather than copied as plain characters.
            if (value == (byte) 34) {
                stringBuilder.append("\\\"");
            } else if (value == (byte) 39) {
                stringBuilder.append("\\'");
            } else if (value == (byte) 92) {
                stringBuilder.append("\\\\");
            } else {
                switch (value) {
                    case (byte) 7:
                        stringBuilder.append("\\a");
                        break;
                    case (byte) 8:
                        stringBuilder.append("\\b");
                        break;
                    case (byte) 9:
                        stringBuilder.append("\\t");
                        break;
                    case (byte) 10:
                        stringBuilder.append("\\n");
                        break;
                    case (byte) 11:
                        stringBuilder.append("\\v");
                        break;
                    case (byte) 12:
                        stringBuilder.append("\\f");
                        break;
                    case (byte) 13:
                        stringBuilder.append("\\r");
                        break;
                    default:
                        // Bytes 32 to 126 are printable ASCII and are appended unchanged.
                        if (value >= (byte) 32 && value <= (byte) 126) {
                            stringBuilder.append((char) value);
                            break;
                        } else {
                            // Other bytes become a backslash and three octal digits, where 48 is
                            // '0'. The masks keep only the low eight bits, so -1 (0xFF) gives
                            // digits 3, 7, 7, that is \377, and 0 gives \000.
                            stringBuilder.append('\\');
                            stringBuilder.append((char) (((value >>> 6) & 3) + 48));
                            stringBuilder.append((char) (((value >>> 3) & 7) + 48));
                            stringBuilder.append((char) ((value & 7) + 48));
                            break;
                        }
                }
            }
        }
        return stringBuilder.toString();
    }

    public static SessionRequest toRequest(SessionParams sessionParams) {
        // TextUtils.isEmpty is true for null or "", so any non-empty secondaryToken selects the
        // secondary pair. Only the chosen pair is set on the request, and the other pair's fields
        // keep their defaults.
        if (TextUtils.isEmpty(sessionParams.secondaryToken)) {
            String primaryId = sessionParams.primaryId;
            String primarySecret = sessionParams.primarySecret;
            boolean enabled = sessionParams.enabled;
            SessionRequest request = new SessionRequest();
            // Each chosen value goes through Preconditions.checkNotEmpty before it is stored.
            Preconditions.checkNotEmpty(primaryId);
            request.primaryId = primaryId;
            Preconditions.checkNotEmpty(primarySecret);
            request.primarySecret = primarySecret;
            request.enabled = enabled;
            return request;
        }
        String secondaryId = sessionParams.secondaryId;
        String secondaryToken = sessionParams.secondaryToken;
        boolean enabled = sessionParams.enabled;
        SessionRequest request = new SessionRequest();
        Preconditions.checkNotEmpty(secondaryId);
        request.secondaryId = secondaryId;
        Preconditions.checkNotEmpty(secondaryToken);
        request.secondaryToken = secondaryToken;
        request.enabled = enabled;
        return request;
    }

    public CryptoUtils() {
    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public CryptoUtils(int i) {
    }

    public static void checkArgument(String str, boolean condition) {
        if (!condition) {
            // Throws only when condition is false, using str as the message.
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkNonNegative(int number) {
        // Zero passes, and only negative numbers throw.
        if (number < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    @Override
    public Object createCipher(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider lets Cipher pick the first registered provider that supports the
        // algorithm. Lookup failures propagate as the declared exceptions.
        return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
    }

    @Override
    public Object createSession() {
        List entries = ListHolder.entries;
        // The session comes from the object currently held by AppRegistry.instance, whose build()
        // result is returned as is.
        return AppRegistry.instance.get().build();
    }

    @Override
    public void destroyInstance(Object instance) {
        ((WebViewHolder) instance).destroy();
    }

    @Override
    public Object createFromParams(FontRequest params, float size) throws FontException {
        // Delegates to FontLoader, and a FontException from loading reaches the caller.
        return FontLoader.load(params, size);
    }

    @Override
    public Object newMap() {
        // A TreeMap keeps its keys sorted, so the keys put in it must be mutually comparable.
        return new TreeMap<>();
    }

    @Override
    public void onError(Throwable error) {
    }
}
