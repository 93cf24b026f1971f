/*
 * Holds four vertical rulers (outer and inner, each with start and end) that either stand alone
 * under a name or are combined from an array of child Rulers. kind records which case applies: 1
 * with the name as payload, or 0 with the array as payload. toString follows the same split.
 */
package unnamed;

import java.io.Serializable;

public final class Rulers {
    public final VerticalRuler innerEnd;
    public final VerticalRuler innerStart;
    public final VerticalRuler outerEnd;
    public final VerticalRuler outerStart;
    public final int kind;
    public final Serializable payload;

    /**
     * Named rulers carry no combining source. Start rulers are built with 1 and end rulers with 0,
     * as in the array case.
     */
    public Rulers(String name) {
        this.kind = 1;
        this.payload = name;
        this.outerStart = new VerticalRuler(1, null);
        this.outerEnd = new VerticalRuler(0, null);
        this.innerStart = new VerticalRuler(1, null);
        this.innerEnd = new VerticalRuler(0, null);
    }

    /**
     * Each of the four rulers collects the matching ruler of every child, in array order. Outer
     * rulers pass 0 and inner rulers pass 1. Start rulers use InnermostStart and end rulers use
     * InnermostEnd. The array is kept, not copied.
     */
    public Rulers(Rulers[] rulersArr) {
        this.kind = 0;
        this.payload = rulersArr;
        // Children are read through their getters, so combined Rulers can nest. An empty array
        // gives four rulers over empty arrays, and a null array throws a NullPointerException at
        // length.
        int length = rulersArr.length;
        VerticalRuler[] outerStarts = new VerticalRuler[length];
        for (int i = 0; i < length; i++) {
            outerStarts[i] = ((Rulers[]) this.payload)[i].getOuterStart();
        }
        this.outerStart = new VerticalRuler(1, new InnermostStart(outerStarts, 0));
        int length2 = ((Rulers[]) this.payload).length;
        VerticalRuler[] outerEnds = new VerticalRuler[length2];
        for (int i = 0; i < length2; i++) {
            outerEnds[i] = ((Rulers[]) this.payload)[i].getOuterEnd();
        }
        this.outerEnd = new VerticalRuler(0, new InnermostEnd(outerEnds, 0));
        int length3 = ((Rulers[]) this.payload).length;
        VerticalRuler[] innerStarts = new VerticalRuler[length3];
        for (int i = 0; i < length3; i++) {
            innerStarts[i] = ((Rulers[]) this.payload)[i].getInnerStart();
        }
        this.innerStart = new VerticalRuler(1, new InnermostStart(innerStarts, 1));
        int length4 = ((Rulers[]) this.payload).length;
        VerticalRuler[] innerEnds = new VerticalRuler[length4];
        for (int i = 0; i < length4; i++) {
            innerEnds[i] = ((Rulers[]) this.payload)[i].getInnerEnd();
        }
        this.innerEnd = new VerticalRuler(0, new InnermostEnd(innerEnds, 1));
    }

    public final VerticalRuler getInnerEnd() {
        return this.innerEnd;
    }

    public final VerticalRuler getInnerStart() {
        return this.innerStart;
    }

    public final VerticalRuler getOuterEnd() {
        return this.outerEnd;
    }

    public final VerticalRuler getOuterStart() {
        return this.outerStart;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb;
        int kind = this.kind;
        Serializable serializable = this.payload;
        switch (kind) {
            case 0:
                Rulers[] rulersArr = (Rulers[]) serializable;
                sb = new StringBuilder();
                sb.append((CharSequence) "innermostOf(");
                int count = 0;
                // count puts ", " before every child except the first; three children give
                // innermostOf(a, b, c), each written by StringUtils.appendElement.
                for (Rulers rulers : rulersArr) {
                    count++;
                    if (count > 1) {
                        sb.append((CharSequence) ", ");
                    }
                    StringUtils.appendElement(sb, rulers, null);
                }
                sb.append((CharSequence) ")");
                return sb.toString();
            default:
                String name = (String) serializable;
                // A null name falls back to Object.toString; a name x prints as RectRulers(x).
                return name == null ? super.toString() : "RectRulers(" + name + ")";
        }
    }
}
