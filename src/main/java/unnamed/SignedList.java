/*
 * parse checks the signature over everything after the first newline, using the given base64 X.509
 * EC public key, and only after it passes does it read that JSON into ServerInfo records tagged
 * "signed". Security and runtime failures along the way come out as InvalidListException.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A verified server list. The text is a base64 SHA256withECDSA signature line, then the signed JSON:
 * {"version": 7, "servers": [{"id", "country", "score", "config", "username", "password"}]}.
 */
public final class SignedList {
    public final long version;
    public final List<ServerInfo> servers;

    public SignedList(long version, List<ServerInfo> servers) {
        this.version = version;
        this.servers = servers;
    }

    public static SignedList parse(String text, String key) throws InvalidListException {
        // With no newline end is -1, so the body is the whole text and substring(0, -1) then
        // throws, which the catch turns into InvalidListException.
        int end = text.indexOf('\n');
        try {
            String body = text.substring(end + 1);
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT))));
            verifier.update(body.getBytes(StandardCharsets.UTF_8));
            if (!verifier.verify(Base64.decode(text.substring(0, end), Base64.DEFAULT))) throw new InvalidListException("bad signature");
            Map<?, ?> list = (Map<?, ?>) JsonParser.parse(body);
            List<ServerInfo> servers = new ArrayList<>();
            for (Object o : (List<?>) list.get("servers")) {
                Map<?, ?> s = (Map<?, ?>) o;
                // Any JSON number works as a score, e.g. 3 or 2.5, through Number.doubleValue.
                servers.add(new ServerInfo((String) s.get("id"), (String) s.get("country"), ((Number) s.get("score")).doubleValue(),
                        (String) s.get("config"), (String) s.get("username"), (String) s.get("password"), "signed"));
            }
            return new SignedList(((Number) list.get("version")).longValue(), servers);
        } catch (GeneralSecurityException | RuntimeException e) {
            // Bad base64, a malformed key, a missing field (a null cast or unboxed) or JSON of the
            // wrong shape all land here, carrying the cause's text.
            throw new InvalidListException(e.toString());
        }
    }
}
