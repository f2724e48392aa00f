/*
 * Holds one device row, a name and a flag for whether it is the last row, with value equality,
 * hashing and text form over both fields.
 */
package dashboard.items;

import androidx.activity.q_2;

import zu.h_2;

public final class MyDevicesItem {

    public final String deviceName;
    public final boolean isLastItem;

    /**
     * The default row has an empty name and is not last.
     */
    public MyDevicesItem() {
        this("", false);
    }

    public MyDevicesItem(String deviceName, boolean isLastItem) {
        h_2.f(deviceName, "deviceName");
        this.deviceName = deviceName;
        this.isLastItem = isLastItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyDevicesItem)) {
            return false;
        }
        MyDevicesItem myDevicesItem = (MyDevicesItem) obj;
        if (!h_2.a(this.deviceName, myDevicesItem.deviceName)) {
            return false;
        }
        if (this.isLastItem != myDevicesItem.isLastItem) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the name hash times 31 plus 1 when isLastItem is true, else plus 0; the inner
        // branch still gives 0 for false. Example: name hash 10 on the last row gives 311.
        int hashCode = this.deviceName.hashCode();
        boolean lastItem = this.isLastItem;
        int i = 1;
        if (!lastItem) {
            i = lastItem ? 1 : 0;
        }
        return i + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("MyDevicesItem(deviceName=").append(this.deviceName).append(", isLastItem="), this.isLastItem, ')');
    }
}
