/*
 * Reports the platform target as the fixed string "neoforge"; nothing here inspects the running
 * environment.
 */
package architectury_inject_resourcecontrol_common_378ebcc599f8451a8e7aae2ae6b0a443_31676de9b048f903e156197c92c58b282d2ab8523d2db80fffed39c54f958257ResourceControlcommon300devjar;

public final class PlatformMethods {

    /**
     * Returns the currently running target environment.
     */
    public static String getCurrentTarget() {
        return "neoforge";
    }}
