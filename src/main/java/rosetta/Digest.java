package rosetta;

/**
 * A message digest that DigestFactory makes: bytes are added, then the digest is taken.
 */
public interface Digest {
    void update(byte[] input, int offset, int len);

    byte[] digest();
}
