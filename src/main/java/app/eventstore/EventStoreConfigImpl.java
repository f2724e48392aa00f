/*
 * Immutable value holding the event store's five limits: storage size in bytes, load batch size,
 * critical-section wait in milliseconds, clean-up age and blob size per row. The getters return
 * the constructor's values unchanged. equals, hashCode and toString all use the same five fields,
 * so two instances of this class with equal limits compare equal and hash alike.
 */
package app.eventstore;

public final class EventStoreConfigImpl extends EventStoreConfig {
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final int maxBlobByteSizePerRow;
    public final long maxStorageSizeInBytes;

    @Override
    public final String toString() {
        // Lists the fields in constructor order, starting with storage size and ending with blob
        // size per row.
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        return androidx.activity.result.d_2.i(sb, this.maxBlobByteSizePerRow, "}");
    }

    @Override
    public final int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public final long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public final int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public final int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public final long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low 32 bits; for example,
        // 0x1_0000_0002 folds to 1 ^ 2 = 3. The running hash is then multiplied by 1000003 and
        // XORed with the next field, in constructor order.
        int hash1 = (((int) ((this.maxStorageSizeInBytes >>> 32) ^ this.maxStorageSizeInBytes)) ^ 1000003) * 1000003;
        int hash2 = this.loadBatchSize ^ hash1;
        int hash3 = (hash2 * 1000003) ^ this.criticalSectionEnterTimeoutMs;
        long cleanUpAge = this.eventCleanUpAge;
        return ((((hash3 * 1000003) ^ ((int) (((cleanUpAge >>> 32) ^ cleanUpAge) ^ 0))) * 1000003) ^ this.maxBlobByteSizePerRow);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        // Compares through the EventStoreConfig getters, so any implementation with the same five
        // values is equal, not only this class. Storage size is checked first and the rest in
        // constructor order, stopping at the first mismatch.
        if (object instanceof EventStoreConfig) {
            if (this.maxStorageSizeInBytes != ((EventStoreConfig) object).getMaxStorageSizeInBytes()) {

                return false;
            }
            return this.loadBatchSize == ((EventStoreConfig) object).getLoadBatchSize() &&

                    this.criticalSectionEnterTimeoutMs == ((EventStoreConfig) object).getCriticalSectionEnterTimeoutMs() &&

                    this.eventCleanUpAge == ((EventStoreConfig) object).getEventCleanUpAge() &&

                    this.maxBlobByteSizePerRow == ((EventStoreConfig) object).getMaxBlobByteSizePerRow();

        }
        return false;
    }

    /**
     * No bounds are checked, so zero or negative limits are stored as given.
     */
    public EventStoreConfigImpl(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
}
