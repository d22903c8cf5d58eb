package rosetta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base class for MP4 atoms.
 */
abstract class Mp4Atom {

    /**
     * The atom type.
     */
    public final int type;

    public Mp4Atom(int type) {
        this.type = type;
    }

    /**
     * Converts a type into a human readable String value.
     * 
     * @param type The type to be converted
     * @return The human readable String representing this type.
     */
    public static String typeToString(int type) {
        // Reads the four bytes from most to least significant, one char each. For example,
        // 0x41424344 becomes "ABCD".
        StringBuilder result = new StringBuilder(4);
        result.append((char) ((type >> 24) & 0xFF));
        result.append((char) ((type >> 16) & 0xFF));
        result.append((char) ((type >> 8) & 0xFF));
        result.append((char) (type & 0xFF));
        return result.toString();
    }

    public static int getAtomHeaderSize(int atomHeader) {
        // Keeps the low 24 bits and drops the top byte.
        return atomHeader & 0x00ffffff;
    }

    /**
     * Returns the top byte of an integer encoded atom header.
     */
    public static int getAtomType(int atomHeader) {
        // The mask is needed because >> sign-extends. For example, 0x80000001 >> 24 is 0xFFFFFF80,
        // and the mask turns it into 0x80.
        return (atomHeader >> 24) & 0xff;
    }

    @Override
    public String toString() {
        return typeToString(type);
    }

    /**
     * Representation of a parent atom. The parent atom holds references to its child atoms.
     */
    static final class ContainerAtom extends Mp4Atom {

        public final long size;
        public final List<LeafAtom> leaves;
        public final List<ContainerAtom> containers;

        /**
         * Both child lists start empty and are filled through addContainer and addLeaf.
         */
        public ContainerAtom(int type, long size) {
            super(type);
            this.size = size;
            leaves = new ArrayList<>();
            containers = new ArrayList<>();
        }

        public void addContainer(ContainerAtom atom) {
            containers.add(atom);
        }

        public void addLeaf(LeafAtom atom) {
            leaves.add(atom);
        }

        /**
         * Gets a container of a specified child atom.
         * 
         * @param type The atom type of a specified child atom.
         * @return The corresponding container if found; {@code null} otherwise.
         */
        public ContainerAtom getContainer(int type) {
            // Linear scan that returns the first child of that type, so later duplicates are never
            // found.
            final int count = containers.size();
            for (int i = 0; i < count; i++) {
                final ContainerAtom container = containers.get(i);
                if (container.type == type) {
                    return container;
                }
            }
            return null;
        }

        /**
         * Gets a leaf of a specified child atom.
         * 
         * @param type The atom type of a specified child atom.
         * @return The corresponding leaf if found; {@code null} otherwise.
         */
        public LeafAtom getLeaf(int type) {
            // Linear scan that returns the first leaf of that type, so later duplicates are never
            // found.
            final int count = leaves.size();
            for (int i = 0; i < count; i++) {
                final LeafAtom leaf = leaves.get(i);
                if (leaf.type == type) {
                    return leaf;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            final String atom = typeToString(type);
            final String leave = Arrays.toString(leaves.toArray());
            final String container = Arrays.toString(containers.toArray());
            // The 22 extra characters are " leaves: " (9) plus " containers: " (13).
            return new StringBuilder(22 + atom.length() + leave.length() + container.length())
                    .append(atom)
                    .append(" leaves: ")
                    .append(leave)
                    .append(" containers: ")
                    .append(container)
                    .toString();
        }
    }

    /**
     * A leaf atom (i.e. an atom that may not have any child atoms).
     */
    static final class LeafAtom extends Mp4Atom {

        public final com.google.android.exoplayer2.util.ParsableByteArray data;

        public LeafAtom(int type, com.google.android.exoplayer2.util.ParsableByteArray data) {
            super(type);
            this.data = data;
        }
    }
}
