/*
 * Creates Digest objects backed by java.security.MessageDigest for a named algorithm.
 */
package rosetta;

import java.security.MessageDigest;

public final class DigestFactory {

    public static final Digest createDigest(final String algorithm) {
        try {
            Preconditions5.checkParameterIsNotNull(algorithm, "algorithm");

            return new Digest() {
                // getInstance runs when the anonymous object is built, still inside the try, so an
                // unknown algorithm fails at createDigest, not at first use.
                private final MessageDigest messageDigest = MessageDigest.getInstance(algorithm);

                @Override public void update(byte[] input, int offset, int len) {
                    Preconditions5.checkParameterIsNotNull(input, "input");
                    messageDigest.update(input, offset, len);
                }

                @Override public byte[] digest() {
                    return messageDigest.digest();
                }
            };
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler's need for a
            // terminating statement.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as an unknown algorithm) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
