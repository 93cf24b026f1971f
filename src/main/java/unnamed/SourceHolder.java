/*
 * Holds one final SourceSpec reference, set once by the constructor.
 */
package unnamed;

public final class SourceHolder {
    public final SourceSpec source;
    public SourceHolder(SourceSpec source){
        this.source = source;
    }
}
