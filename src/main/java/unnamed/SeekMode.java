/*
 * Three seek choices: exact, nearer or farther.
 */
package unnamed;

public enum SeekMode {
    EXACT,
    NEARER,
    FARTHER
}
