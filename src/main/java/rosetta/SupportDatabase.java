package rosetta;

/**
 * A database as the copied SQLite helper hands it out.
 */
interface SupportDatabase {
}
