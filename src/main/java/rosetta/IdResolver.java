/*
 * Maps a name string to an int identifier; each implementation decides how.
 */
package rosetta;

public interface IdResolver {
   int resolveId(String name);
}
