package app.security;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the root probes look for, as the RootBeer library lists it. suPaths and rootManagementPaths
 * are checked as installed package names (root managers, then apps that need root);
 * watchedMounts are the mount points that must not be writable.
 */
public final class RootConstants {
    public static final String[] suPaths = {"com.noshufou.android.su", "com.noshufou.android.su.elite",
            "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global", "com.alephzain.framaroot"};

    public static final String[] rootManagementPaths = {"com.koushikdutta.rommanager",
            "com.koushikdutta.rommanager.license", "com.dimonvideo.luckypatcher", "com.chelpus.lackypatch",
            "com.ramdroid.appquarantine", "com.ramdroid.appquarantinepro",
            "com.android.vending.billing.InAppBillingService.COIN", "com.android.vending.billing.InAppBillingService.LUCK",
            "com.chelpus.luckypatcher", "com.blackmartalpha", "org.blackmart.market", "com.allinone.free",
            "com.repodroid.app", "org.creeplays.hack", "com.baseappfull.fwd", "com.zmapp", "com.dv.marketmod.installer",
            "org.mobilism.android", "com.android.wp.net.log", "com.android.camera.update", "cc.madkite.freedom",
            "com.solohsu.android.edxp.manager", "org.meowcat.edxposed.manager", "com.xmodgame", "com.cih.game_cih",
            "com.charles.lpoqasert", "catch_.me_.if_.you_.can_"};

    public static final String[] watchedMounts = {"/system", "/system/bin", "/system/sbin", "/system/xbin",
            "/vendor/bin", "/sbin", "/etc"};

    private static final String[] binaryDirectories = {"/data/local/", "/data/local/bin/", "/data/local/xbin/",
            "/sbin/", "/su/bin/", "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"};

    private RootConstants() {
    }

    /**
     * The directories where a root binary may lie: the known ones, then each PATH entry, each
     * ending in '/'.
     */
    public static String[] getBinaryPaths() {
        List<String> paths = new ArrayList<>(Arrays.asList(binaryDirectories));
        String path = System.getenv("PATH");
        if (path != null && !path.isEmpty()) {
            for (String directory : path.split(":")) {
                String entry = directory.endsWith("/") ? directory : directory + "/";
                if (!paths.contains(entry)) {
                    paths.add(entry);
                }
            }
        }
        return paths.toArray(new String[0]);
    }
}
