/*
 * Converts OpenVPN client configuration text into a reduced, normalized form plus diagnostics.
 * parse walks the lines once, copying allowlisted directives and inline blocks, rewriting a few,
 * and collecting unsupported lines, remote addresses and flags about authentication, server
 * verification and compression. Inline CA blocks are also compared with the platform's root store
 * obtained through platformRoots. The static sets are the allowlists it consults, all looked up by
 * lowercased names. A missing remote, a missing inline <ca> or a non-tun device yields
 * ParsedConfig.failure instead of a result.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class OvpnConfigParser
{
    /**
     * Directives kept inside a <connection> block; anything else there is reported as unsupported.
     */
    public static final Set CONNECTION_OPTIONS;
    /**
     * Tags whose block contents are copied through, trimmed line by line.
     */
    public static final Set INLINE_BLOCKS;
    /**
     * Maps a legacy directive name onto the name it is handled as, before the switch in parse.
     */
    public static final Map OPTION_ALIASES;
    /**
     * Allowlist for top-level directives reaching the default branch of parse; matches are
     * re-emitted under the lowercased name.
     */
    public static final Set SUPPORTED_OPTIONS;
    /**
     * Substrings searched for in each inline CA certificate's subject distinguished name.
     */
    public static final String[] TRUSTED_ISSUERS;
    
    static {
        SUPPORTED_OPTIONS = Collections.unmodifiableSet(new HashSet<Object>(Arrays.asList("client", "tls-client", "pull", "nobind", "float", "proto", "remote", "port", "rport", "remote-random", "resolv-retry", "connect-retry", "connect-retry-max", "connect-timeout", "server-poll-timeout", "persist-key", "persist-tun", "cipher", "data-ciphers", "data-ciphers-fallback", "auth", "tls-version-min", "tls-version-max", "tls-cipher", "tls-ciphersuites", "tls-groups", "key-direction", "remote-cert-tls", "verify-x509-name", "remote-cert-ku", "remote-cert-eku", "reneg-sec", "hand-window", "tran-window", "comp-lzo", "compress", "", "", "mssfix", "fragment", "", "sndbuf", "", "mute-replay-warnings", "replay-window", "explicit-exit-notify", "auth-nocache", "auth-retry", "verb", "mute")));
        INLINE_BLOCKS = Collections.unmodifiableSet(new HashSet<Object>(Arrays.asList("ca", "cert", "key", "tls-auth", "tls-crypt", "tls-crypt-v2", "extra-certs")));
        CONNECTION_OPTIONS = Collections.unmodifiableSet(new HashSet<Object>(Arrays.asList("remote", "proto", "port", "rport", "float", "nobind", "connect-retry", "connect-timeout", "explicit-exit-notify", "", "", "", "mssfix", "fragment")));
        OPTION_ALIASES = Collections.singletonMap("ncp-ciphers", "data-ciphers");
        TRUSTED_ISSUERS = new String[] { "O=Internet Security Research Group" };
    }
    
    /**
     * Initializing the default TrustManagerFactory with a null KeyStore loads the platform's
     * default trust store; the accepted issuers of every X509TrustManager are gathered into one
     * set so parse can test certificates by equality.
     */
    private static Set<X509Certificate> platformRoots() throws GeneralSecurityException {
        final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore)null);
        final Set<X509Certificate> roots = new HashSet<X509Certificate>();
        for (final TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                roots.addAll(Arrays.asList(((X509TrustManager)manager).getAcceptedIssuers()));
            }
        }
        return roots;
    }
    
    /**
     * Returns either a ParsedConfig holding the rewritten text, the remote arguments, the
     * unsupported lines and four flags, or a failure with a reason. Comments and unknown
     * directives are left out of the text; unknown ones are listed in unsupported instead.
     */
    public static ParsedConfig parse(final String config) {
        final ArrayList<String> lines = new ArrayList<String>();
        final ArrayList<String> unsupported = new ArrayList<String>();
        final ArrayList<String> remotes = new ArrayList<String>();
        // Removing carriage returns lets CRLF and LF files split into the same lines.
        final String[] rawLines = config.replace("\r", "").split("\n");
        boolean needsAuth = false;
        boolean needsCompression = false;
        boolean hasInlineCa = false;
        boolean verifiesServer = false;
        boolean verifiesName = false;
        boolean caTrusted = false;
        for (int i = 0; i < rawLines.length; i++) {
            final String line = rawLines[i].trim();
            // Blank lines and lines starting with # or ; are comments and are not copied.
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) {
                continue;
            }
            // An opening tag is a whole line such as <ca>; the name is lowercased so <CA> and <ca>
            // are handled alike.
            if (line.startsWith("<") && line.endsWith(">") && !line.startsWith("</")) {
                final String tag = line.substring(1, line.length() - 1).toLowerCase(Locale.ROOT);
                final int start = i + 1;
                final String closingTag = TextUtil.concat("</", tag, ">");
                int end = -1;
                // The closing tag is matched case-insensitively on trimmed lines and the first
                // match ends the block; nested tags are not tracked.
                for (int j = start; j < rawLines.length; j++) {
                    if (rawLines[j].trim().equalsIgnoreCase(closingTag)) {
                        end = j;
                        break;
                    }
                }
                // Without a closing tag the scan stops entirely and later lines are ignored, but
                // the remote and CA checks below still run on what was collected.
                if (end < 0) {
                    unsupported.add(line.concat(" (unterminated)"));
                    break;
                }
                // parsing resumes after the closing tag
                i = end;
                // Connection entries are split like top-level lines but are not alias-mapped and
                // keep any leading --; a remote with no argument stays in the output but is not
                // added to remotes.
                if (tag.equals("connection")) {
                    final ArrayList<String> connectionLines = new ArrayList<String>();
                    for (int j = start; j < end; j++) {
                        final String entry = rawLines[j].trim();
                        if (entry.isEmpty() || entry.startsWith("#") || entry.startsWith(";")) {
                            continue;
                        }
                        final String[] parts = entry.split("\\s+", 2);
                        final String option = parts[0].toLowerCase(Locale.ROOT);
                        if (OvpnConfigParser.CONNECTION_OPTIONS.contains(option)) {
                            connectionLines.add(entry);
                            if (option.equals("remote") && parts.length > 1) {
                                remotes.add(parts[1]);
                            }
                        }
                        else {
                            unsupported.add(entry.concat(" (in <connection>)"));
                        }
                    }
                    // The block is rebuilt from the allowed entries only, so an empty
                    // <connection></connection> pair is still emitted when every entry was
                    // rejected.
                    lines.add("<connection>");
                    lines.addAll(connectionLines);
                    lines.add("</connection>");
                }
                else if (OvpnConfigParser.INLINE_BLOCKS.contains(tag)) {
                    lines.add("<" + tag + ">");
                    for (int k = start; k < end; ++k) {
                        lines.add(rawLines[k].trim());
                    }
                    lines.add("</" + tag + ">");
                    if (tag.equals("ca")) {
                        // The trimmed body is rejoined with newlines to form PEM text for the
                        // certificate parser.
                        final StringBuilder sb = new StringBuilder();
                        for (int k = start; k < end; ++k) {
                            sb.append(rawLines[k].trim());
                            sb.append('\n');
                        }
                        boolean trusted = false;
                        try {
                            final Set<X509Certificate> roots = OvpnConfigParser.platformRoots();
                            // Every certificate in the block is parsed; the labelled break stops
                            // at the first one whose subject contains a listed issuer and which
                            // also equals a platform root, so if the second certificate matches,
                            // the third is never examined.
                            certificates:
                            for (final X509Certificate certificate : (Collection<X509Certificate>)(Collection)CertificateFactory.getInstance("X.509").generateCertificates(new ByteArrayInputStream(sb.toString().getBytes(StandardCharsets.US_ASCII)))) {
                                final String name = certificate.getSubjectX500Principal().getName();
                                for (final String issuer : OvpnConfigParser.TRUSTED_ISSUERS) {
                                    if (name.contains(issuer) && roots.contains(certificate)) {
                                        trusted = true;
                                        break certificates;
                                    }
                                }
                            }
                        }
                        catch (final GeneralSecurityException | RuntimeException ex) {
                            // an unreadable certificate counts as untrusted
                        }
                        // With several <ca> blocks any single match sets caTrusted, and
                        // hasInlineCa is set even when parsing threw.
                        caTrusted |= trusted;
                        hasInlineCa = true;
                    }
                }
                else {
                    // Tags outside both sets are reported and their contents discarded.
                    unsupported.add("<" + tag + "> block");
                }
                continue;
            }
            // The name is the first whitespace-separated word, lowercased, and the argument keeps
            // its case and inner spacing; a leading -- is removed so command-line style lines such
            // as --remote host match too.
            final String[] parts = line.split("\\s+", 2);
            String name = parts[0].toLowerCase(Locale.ROOT);
            if (name.startsWith("--")) {
                name = name.substring(2);
            }
            final String argument;
            if (parts.length > 1) {
                argument = parts[1];
            }
            else {
                argument = "";
            }
            // Aliasing happens after lowercasing, so NCP-CIPHERS also becomes data-ciphers and is
            // re-emitted under that name.
            final String option = (String)OvpnConfigParser.OPTION_ALIASES.getOrDefault(name, name);
            switch (option) {
                case "auth-user-pass": {
                    // Any argument is dropped; only the bare directive is emitted and needsAuth is
                    // set.
                    lines.add("auth-user-pass");
                    needsAuth = true;
                    break;
                }
                case "ns-cert-type": {
                    // Only the server value is translated to remote-cert-tls server and counts as
                    // server verification; other values are reported unsupported.
                    if (argument.equalsIgnoreCase("server")) {
                        lines.add("remote-cert-tls server");
                        verifiesServer = true;
                        break;
                    }
                    unsupported.add(line);
                    break;
                }
                case "ca":
                case "key":
                case "cert":
                case "tls-crypt":
                case "tls-auth": {
                    // These directives name external files and are reported; tls-auth whose
                    // argument is inline or [inline], optionally followed by one digit as in
                    // "[inline] 1", is skipped with no output and no report.
                    if (option.equals("tls-auth") && argument.matches("\\[?inline\\]?(\\s+\\d)?")) {
                        break;
                    }
                    unsupported.add(line.concat(" (file path)"));
                    break;
                }
                case "dev": {
                    // Any tun-prefixed argument such as tun0 becomes plain dev tun; another device
                    // aborts parsing and returns the unsupported lines gathered so far.
                    if (argument.toLowerCase(Locale.ROOT).startsWith("tun")) {
                        lines.add("dev tun");
                        break;
                    }
                    unsupported.add(line);
                    return ParsedConfig.failure("needs " + argument + " (only tun is supported)", unsupported);
                }
                case "dev-type": {
                    // dev-type tun emits nothing; any other value fails with just this line as the
                    // unsupported list.
                    if (!argument.equalsIgnoreCase("tun")) {
                        return ParsedConfig.failure("needs dev-type ".concat(argument), Collections.singletonList(line));
                    }
                    break;
                }
                default: {
                    // Top-level remote lines arrive here, so remote arguments are collected both
                    // here and in <connection> blocks.
                    if (OvpnConfigParser.SUPPORTED_OPTIONS.contains(option)) {
                        String entry;
                        if (argument.isEmpty()) {
                            entry = option;
                        }
                        else {
                            entry = TextUtil.concat(option, " ", argument);
                        }
                        lines.add(entry);
                        if (option.equals("remote")) {
                            remotes.add(argument);
                        }
                        // remote-cert-eku, verify-x509-name or remote-cert-tls server each set
                        // verifiesServer; only verify-x509-name also sets verifiesName.
                        if (option.equals("remote-cert-eku") || option.equals("verify-x509-name") || (option.equals("remote-cert-tls") && argument.equalsIgnoreCase("server"))) {
                            verifiesServer = true;
                        }
                        verifiesName |= option.equals("verify-x509-name");
                        // comp-lzo with any argument, or compress with an argument starting in
                        // lowercase lz such as lz4, marks the output as needing compression.
                        if (option.equals("comp-lzo") || (option.equals("compress") && argument.startsWith("lz"))) {
                            needsCompression = true;
                        }
                    }
                    else {
                        unsupported.add(line);
                    }
                    break;
                }
            }
        }
        // The remote check comes first, so a file lacking both remotes and a CA reports only the
        // missing remote.
        if (remotes.isEmpty()) {
            return ParsedConfig.failure("no remote server", unsupported);
        }
        if (!hasInlineCa) {
            return ParsedConfig.failure("no inline <ca> certificate", unsupported);
        }
        // Appended once at the end, after all copied directives, however many compression lines
        // appeared.
        if (needsCompression) {
            lines.add("allow-compression asym");
        }
        // Lines are joined with newline separators and the text ends in a trailing newline.
        return new ParsedConfig(String.join("\n", lines) + "\n", null, remotes, unsupported, needsAuth, verifiesServer, verifiesName, caTrusted);
    }
}
