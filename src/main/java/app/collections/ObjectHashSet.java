/*
 * Keeps a set of non-null objects in an open-addressed array of power-of-two length, probing
 * linearly from each element's mixed hash. add, remove and resize share table, mask and threshold;
 * add grows the table once size reaches threshold, and removal shifts later entries of a probe run
 * back so searches can stop at the first empty slot.
 */
package app.collections;

public final class ObjectHashSet<T> {
    int size;
    T[] table;
    /**
     * Table length minus one; slot indices are a mixed hash ANDed with it.
     */
    int mask;
    /**
     * Size at which add resizes; with the defaults, 16 slots times 0.75 gives 12.
     */
    int threshold;
    final float loadFactor;
    public ObjectHashSet(){
        this(16, 0.75F);
    }
    public ObjectHashSet(int initialCapacity, float loadFactor){
        this.loadFactor = loadFactor;
        initialCapacity = MathUtils.nextPowerOfTwo(initialCapacity);
        mask = initialCapacity - 1;
        threshold = (int)(initialCapacity * loadFactor);
        table = (T[])new Object[initialCapacity];
    }
    public boolean add(T obj){
        T[] table = this.table;
        int mask = this.mask;
        int slot = hash(obj.hashCode()) & mask;
        T value = table[slot];
        if (value != null) {
            if (value.equals(obj)) {
                return false;
            }
            // Linear probe that wraps through the mask, stopping at an empty slot or an equal
            // element.
            while (true) {
                slot = (slot + 1) & mask;
                value = table[slot];
                if (value == null) {
                    break;
                }
                if (value.equals(obj)) {
                    return false;
                }
            }
        }
        table[slot] = obj;
        size++;
        // With the defaults, the 12th new element makes size 12 and doubles the table to 32.
        if (size >= threshold) resize();
        return true;
    }
    void resize(){
        T[] currentTable = table;
        int currentCapacity = currentTable.length;
        int newCapacity = currentCapacity << 1;
        int newMask = newCapacity - 1;
        Object[] newTable = (Object[])new Object[newCapacity];
        // Counts down size entries while scanning old slots from the top and skipping nulls, so it
        // depends on size matching the number of occupied slots.
        for(int i = size; i-- > 0;){
            while (true){
                currentCapacity--;
                if (currentTable[currentCapacity] != null) break;
            }
            int slot = hash(currentTable[currentCapacity].hashCode()) & newMask;
            if (newTable[slot] != null){
                while (true){
                    slot = (slot + 1) & newMask;
                    if (newTable[slot] == null) break;
                }
            }
            newTable[slot] = currentTable[currentCapacity];
        }
        mask = newMask;
        threshold = (int)(((float)newCapacity) * loadFactor);
        table = (T[])newTable;
    }
    public boolean remove(T obj){
        T[] table = this.table;
        int mask = this.mask;
        int slot = hash(obj.hashCode()) & mask;
        T value = table[slot];
        if (value == null)
            return false;
        if (value.equals(obj))
            return removeAt(slot, table, mask);
        while (true){
            slot = (slot + 1) & mask;
            value = table[slot];
            if (value == null) return false;
            if (value.equals(obj)) return removeAt(slot, table, mask);
        }
    }
    /**
     * Backward-shift deletion: the removed slot is the gap at last; a later run entry that may
     * move is copied into it and its own slot becomes the new gap, and an empty slot ends the run
     * by clearing the final gap.
     */
    boolean removeAt(int slot, T[] table, int mask){
        size--;
        int last;
        int next;
        while (true){
            last = slot;
            while (true){
                slot = (slot+1) & mask;
                T current = table[slot];
                if (current == null){
                    table[last] = null;
                    return true;
                }
                // With mask 15, gap 3 and an entry at 5, home 3 moves back but home 4 stays, since
                // its home lies after the gap; the second branch covers a run that wrapped past
                // the end.
                next = hash(current.hashCode()) & mask;
                // move the entry back into the freed slot when its home slot allows it
                if (last <= slot ? last >= next || next > slot : last >= next && next > slot){
                    table[last] = current;
                    break;
                }
            }
        }
    }
    static int hash(int hashcode){
        // The multiply spreads low bits upward and the xor folds the high half down, since the
        // mask keeps only low bits.
        hashcode *= -1640531527;
        return hashcode ^ hashcode >>> 16;
    }
    /**
     * Returns the live backing array, with nulls in the empty slots.
     */
    public Object[] getTable() {
        return table;
    }
}
