package unnamed;

import java.util.List;

public final class KeyIterator extends x42 {

    public final q42 source;
    public final List keys;
    public final int keyCount;
    public int cursor;

    public KeyIterator(r32 holder, q42 source) {
        super(holder, source, null, 12);
        holder.getClass();
        this.source = source;
        this.keys = va0.p0((Iterable) source.i.keySet());
        // Two cursor slots per map entry, so keyCount counts keys and values together. Three keys
        // give 6.
        this.keyCount = this.keys.size() * 2;
        // Starts at -1 so the first g call returns index 0.
        this.cursor = -1;
    }

    public final d42 F(String key) {
        key.getClass();
        // even positions are keys, odd positions are values
        if (this.cursor % 2 == 0) {
            hz1 factory = e42.a;
            return (d42) (new k42(key, true));
        } else {
            return (d42) qk2.S(key, this.source);
        }
    }

    public final String R(k74 descriptor, int index) {
        descriptor.getClass();
        // index/2 maps both the key slot and the value slot to the same key.
        Object key = this.keys.get(index / 2);
        return (String) key;
    }

    public final d42 T() {
        return (d42) this.source;
    }

    @Override
    public final q42 sourceObject() {
        return this.source;
    }

    public final int g(k74 descriptor) {
        descriptor.getClass();
        int next = this.cursor;
        // Returns -1 once all 2*n slots are used, which ends decoding; an empty map gives -1
        // straight away.
        if (next < this.keyCount - 1) {
            next++;
            this.cursor = next;
            return next;
        }
        return -1;
    }

    public final void q(k74 descriptor) {
        descriptor.getClass();
    }
}
