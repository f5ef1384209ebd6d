/*
 * Holds parsed manifest data as mutable nested records with public fields. The three lists start
 * empty and are final, so entries are added in place instead of the lists being replaced.
 */
package app.permissions;

import java.util.ArrayList;
import java.util.List;

final class ParsedManifest {
    String name;
    /**
     * Stays null until it is assigned, unlike the lists, which are never null.
     */
    SdkInfo usesSdk;
    final List<ActivityInfo> activities = new ArrayList<>();
    final List<PermissionInfo> permissions = new ArrayList<>();
    final List<ReceiverInfo> receivers = new ArrayList<>();
    ServiceInfo application;

    static final class SdkInfo {
        public int version;
    }

    static final class PermissionInfo {
        public String name;
        public boolean required;
    }

    static final class ActivityInfo {
        public String name;
        public int flags;
        public int features;

        /**
         * Checks whether bit 0x00010000 is set in {@code features}.
         */
        public boolean isExported() {
            // With features 0x00010001 this gives true, and with 0x00000001 it gives false,
            // because only that one bit is tested.
            return (features & 0x00010000) != 0;
        }
    }

    static final class ReceiverInfo {
        public String name;
        public String label;
    }

    static final class ServiceInfo {
        public String name;
        public boolean enabled;
    }
}
