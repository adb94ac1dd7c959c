package app.security;

import static strings.StringCipher.decrypt;
import static strings.StringCipher.fromHex;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.lifecycle.n_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one pass of device environment checks and reports the outcome as three pass flags. Details
 * of each finding go to the collector as they are found.
 */
public final class EnvironmentCheck implements ReportBuilder.Task2 {

    public final AltSignatureVerifier collector;
    public final Context context;

    public EnvironmentCheck(AltSignatureVerifier collector, Context context) {
        this.collector = collector;
        this.context = context;
    }

    @Override
    public final IntegrityState run() {
        // All findings are recorded on this collector, which is shared with the caller, so the
        // caller sees them after run() returns.
        AltSignatureVerifier collector = this.collector;
        boolean productFailed = false;
        // Each Build field below is matched against its own SecurityTables array by substring.
        // Only the first hit per array is recorded, and the loop then breaks. The table names do
        // not follow the field being checked, so go by the field read in each loop.
        String[] products = SecurityTables.suBinaryPaths;
        int productCount = products.length;
        for (int i = 0; i < productCount; i++) {
            String product = products[i];
            if (Build.PRODUCT.contains(product)) {
                collector.addPair(decrypt(fromHex("8F37A68D9AC205E681C396BAE346C3D2425460A2")), product);
                productFailed = true;
                break;
            }
        }
        // Each xFailed flag starts from the one before it. Once any check fails, every later flag
        // stays true, and the whole chain ends up in environmentFailed.
        boolean manufacturerFailed = productFailed;

        String[] manufacturers = SecurityTables.magiskPaths;
        int len = manufacturers.length;
        for (int i = 0; i < len; i++) {
            String manufacturer = manufacturers[i];
            if (Build.MANUFACTURER.contains(manufacturer)) {
                collector.addPair(decrypt(fromHex("8F37A68D9AC205E681C396BAE35BD0D3534762B5F7311D9A6C")), manufacturer);
                manufacturerFailed = true;
                break;
            }
        }

        boolean brandFailed = manufacturerFailed;
        String[] brands = SecurityTables.rootAppPackages;
        int len2 = brands.length;
        for (int i = 0; i < len2; i++) {
            String brand = brands[i];
            if (Build.BRAND.contains(brand)) {
                collector.addPair(decrypt(fromHex("8F37A68D9AC205E681C396BAE354C3DC4845")), brand);
                brandFailed = true;
                break;
            }
        }
        boolean deviceFailed = brandFailed;

        String[] devices = SecurityTables.dangerousProps;
        int len3 = devices.length;
        for (int i = 0; i < len3; i++) {
            String device = devices[i];
            if (Build.DEVICE.contains(device)) {
                collector.addPair(decrypt(fromHex("8F37A68D9AC205E681C396BAE352D4CB4F4266")), device);
                deviceFailed = true;
                break;
            }
        }
        boolean modelFailed = deviceFailed;

        String[] models = SecurityTables.testKeys;
        int length = models.length;
        for (int i = 0; i < length; i++) {
            String model = models[i];
            if (Build.MODEL.contains(model)) {
                collector.addPair(decrypt(fromHex("8F37A68D9AC205E681C396BAE35BDED9434D")), model);
                modelFailed = true;
                break;
            }
        }
        boolean hardwareFailed = modelFailed;

        String[] hardwareNames = SecurityTables.buildTags;
        int length2 = hardwareNames.length;
        for (int i = 0; i < length2; i++) {
            String hardwareName = hardwareNames[i];
            if (Build.HARDWARE.contains(hardwareName)) {
                collector.addPair(decrypt(fromHex("8F37A68D9AC205E681C396BAE35ED0CF425662A4E6")), hardwareName);
                hardwareFailed = true;
                break;
            }
        }
        boolean fingerprintFailed = hardwareFailed;

        String[] fingerprints = SecurityTables.emulatorFiles;
        int length3 = fingerprints.length;
        for (int i = 0; i < length3; i++) {
            String fingerprint = fingerprints[i];
            if (Build.FINGERPRINT.contains(fingerprint)) {
                collector.addPair(decrypt(fromHex("8F37A68D9AC205E681C396BAE350D8D3414471A6F12D018B")), fingerprint);
                fingerprintFailed = true;
                break;
            }
        }
        boolean frameworkFailed = fingerprintFailed;

        String[] frameworks = SecurityTables.hookFrameworks;
        int length4 = frameworks.length;
        for (int i = 0; i < length4; i++) {
            String framework = frameworks[i];
            // Here a path counts only when it exists and is a directory. A plain file with the
            // same name does not count.
            File frameworkFile = new File(framework);
            try {
                if (frameworkFile.exists() && frameworkFile.isDirectory()) {
                    // The recorded value is fixed and does not depend on which path matched.
                    collector.addPair(decrypt(fromHex("8F37A68D9AC205E681C396BAE346C3D2425460A2")), decrypt(fromHex("AE33B68BA2F309F086D1")));
                    frameworkFailed = true;
                    break;
                }
            } catch (SecurityException e) {
            }
        }
        boolean environmentFailed = frameworkFailed;
        TelephonyManager telephonyManager;
        // The telephony probe is skipped entirely from API 29 on. On older levels it runs only
        // when the permission is granted (0 is PERMISSION_GRANTED). In every skipped case
        // cryptoFailed stays false.
        if (Build.VERSION.SDK_INT >= 29) {
            telephonyManager = null;
        } else {
            boolean hasPermission = context.checkSelfPermission(decrypt(fromHex("8D31A79C9EEE0CBD9DC790B8F865C2D4494F2D84C6052BA04EEC66C51133CADDAD0B86"))) == 0;
            if (hasPermission) {
                telephonyManager = (TelephonyManager) context.getSystemService(decrypt(fromHex("9C37AC8094")));
            } else {
                telephonyManager = null;
            }
        }
        boolean cryptoFailed;
        // The four SIM and line values are tried in order and the first one containing its marker
        // wins. A null value counts as no match. When a match is found, the recorded value is
        // fetched again from the manager rather than reused from the check.
        if (telephonyManager != null) {
            String line1Number = telephonyManager.getLine1Number();
            String lineMarker = decrypt(fromHex("DD6AF6DBC4B559A6D8"));
            if (line1Number == null || !line1Number.contains(lineMarker)) {
                String subscriberId = telephonyManager.getSubscriberId();
                String subscriberMarker = decrypt(fromHex("DF6EF3DCC7B758A3DD92D2E5A12681"));
                if (subscriberId == null || !subscriberId.contains(subscriberMarker)) {
                    String simSerialNumber = telephonyManager.getSimSerialNumber();
                    String simMarker = decrypt(fromHex("D466F3DFC5B658A0DF93D3E4A02E848C161631E6"));
                    if (simSerialNumber == null || !simSerialNumber.contains(simMarker)) {
                        String voiceMailNumber = telephonyManager.getVoiceMailNumber();
                        String voiceMailMarker = decrypt(fromHex("DD6AF6DBC3B65FA6DD96DB"));
                        if (voiceMailNumber == null || !voiceMailNumber.contains(voiceMailMarker)) {
                            cryptoFailed = false;
                        } else {
                            collector.addPair(decrypt(fromHex("8F37A68D9AD107FA8EC7AFB4F87AFFC84B4366A4")), telephonyManager.getVoiceMailNumber());
                            cryptoFailed = true;
                        }
                    } else {
                        collector.addPair(decrypt(fromHex("8F37A68D9AD401FEBEC790BCF07A")), telephonyManager.getSimSerialNumber());
                        cryptoFailed = true;
                    }
                } else {
                    collector.addPair(decrypt(fromHex("8F37A68D9AD41DF19ED08BB7F464F8D9")), telephonyManager.getSubscriberId());
                    cryptoFailed = true;
                }
            } else {
                collector.addPair(decrypt(fromHex("8F37A68D9ACB01FD8893ACA0FC74D4CF")), telephonyManager.getLine1Number());
                cryptoFailed = true;
            }
        } else {
            cryptoFailed = false;
        }

        // Each entry names a value read under a fixed prefix. Reading is best effort: any
        // exception leaves readResult null, and the entry is then skipped without failing.
        ArrayKey[] suspiciousMounts = SecurityTables.suspiciousMounts;
        boolean systemFailed = false;
        for (ArrayKey mount : suspiciousMounts) {
            String mountPath = decrypt(fromHex("8B3AB79E83E818B3")) + mount.name;
            String readResult = null;
            try {
                readResult = v9.ShellReader.read(mountPath);
            } catch (Exception e) {
            }
            if (readResult != null) {
                String[] validValues = mount.values;
                // When values is null, any non-empty result fails the check. An empty string
                // passes.
                if (validValues == null) {
                    if (readResult.length() > 0) {
                        collector.addPair(decrypt(fromHex("8F37A68D9AD71AFC9DC790A1E841D9D445494AA5CC2A038651CA6CE62100F8FD832D")), mount.name);
                        systemFailed = true;
                    }
                } else {
                    boolean mountVerified = false;
                    // Matching is exact, not by substring. The loop does not break, so a result
                    // equal to several listed values is recorded once per match. Each record is
                    // written as "name" joined to the result.
                    for (String validValue : validValues) {
                        if (readResult.equals(validValue)) {
                            collector.addPair(decrypt(fromHex("8F37A68D9AC205E681C396BAE346C3D2564471A2FA120E936BC15A")), new StringBuilder(mount.name).append(decrypt(fromHex("CC65E3"))).append(readResult).toString());
                            mountVerified = true;
                        }
                    }
                    if (mountVerified) {
                        systemFailed = true;
                    }
                }
            }
        }
        // Profiles are built fresh on every run. Their flags counters are changed below, so
        // reusing these objects across runs would carry old counts forward.
        Iterable profiles = java.util.Arrays.asList(new ReportData[]{
                new ReportData(null, null, null, null, decrypt(fromHex("8932B68290F307E1")), null, null, null, decrypt(fromHex("A230BBCEA1EB09EA88D0")), 239),
                new ReportData(decrypt(fromHex("8B30AC899DE248C384DA87B9B124")), null, null, null, null, null, decrypt(fromHex("DB71F2C0C3")), null, decrypt(fromHex("A230BBCEA1EB09EA88D0")), 190),
                new ReportData(null, null, null, null, decrypt(fromHex("9F2BA29CC3EB1CF6")), null, decrypt(fromHex("DB71F2C0C3")), null, decrypt(fromHex("A230BBCEA1EB09EA88D0")), 175),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("BF12EEA9C8B15DDD")), null, null, decrypt(fromHex("A230BBCEA1EB09EA88D0")), 215),
                new ReportData(decrypt(fromHex("A0188EC3A7B458A3A6")), null, null, null, null, null, decrypt(fromHex("DB71F2C0C3")), null, decrypt(fromHex("A230BBCEA1EB09EA88D0")), 190),
                new ReportData(decrypt(fromHex("BB089CA7C1B759D7")), null, null, null, null, null, decrypt(fromHex("DB71F2C0C3")), null, decrypt(fromHex("A230BBCEA1EB09EA88D0")), 190),
                new ReportData(null, null, null, null, null, decrypt(fromHex("BF12EEA9C8BF59A3")), decrypt(fromHex("DB71F2C0C3")), null, decrypt(fromHex("A230BBCEA1EB09EA88D0")), 159),
                new ReportData(null, null, null, null, null, decrypt(fromHex("BF12EEA9C8B05BDD")), decrypt(fromHex("DB71F2C0C3")), null, decrypt(fromHex("A230BBCEA1EB09EA88D0")), 159),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("BF12EEA9C8B25DDD")), null, null, decrypt(fromHex("A230BBCEA1EB09EA88D0")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("BF12EEA9C8B05EDD")), null, null, decrypt(fromHex("A230BBCEA1EB09EA88D0")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("BF12EEA9C8B05FDD")), null, null, decrypt(fromHex("A230BBCEA1EB09EA88D0")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("BF12EEA9C8BF50DD")), null, null, decrypt(fromHex("A230BBCEA1EB09EA88D0")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("BF12EEAFC9B75DDD")), null, null, decrypt(fromHex("AE33B68BA2F309F086D1")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("BF10EEDEC0CD")), null, null, decrypt(fromHex("AE33B68BA2F309F086D1")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("BF12EEA9C8B25DD5")), null, null, decrypt(fromHex("AE33B68BA2F309F086D1")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("BF12EEA9C8BE50D1")), null, null, decrypt(fromHex("AE33B68BA2F309F086D1")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("BF1C84DEC3")), null, null, decrypt(fromHex("AE33B68BA2F309F086D1")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("BF12EEA9C8B05FD1")), null, null, decrypt(fromHex("AE33B68BA2F309F086D1")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("BF12EEA9C8B05BD5")), null, null, decrypt(fromHex("AE33B68BA2F309F086D1")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("A71DF1DEC1B6")), null, null, decrypt(fromHex("AE33B68BA2F309F086D1")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("A31186BEBDD23BB3AC97D2E5A1")), null, null, decrypt(fromHex("AE33B68BA2F309F086D1")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("A31186BEBDD23BB3AC91D2E4A1")), null, null, decrypt(fromHex("AE33B68BA2F309F086D1")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("A018EEA6C8B458")), null, null, decrypt(fromHex("AE33B68BA2F309F086D1")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("BC169BABBDA75AB3B5EE")), null, null, decrypt(fromHex("AE33B68BA2F309F086D1")), 215),
                new ReportData(null, null, null, decrypt(fromHex("9467F5")), null, decrypt(fromHex("AD0C96BDAEDD58A2BCE6")), null, null, decrypt(fromHex("AE33B68BA2F309F086D1")), 215),
                new ReportData(null, decrypt(fromHex("9D3CAC83")), null, null, null, null, null, decrypt(fromHex("AB3AAD9B98E90DDA83D687B9")), decrypt(fromHex("9931A78B97EE06F689")), 125),
                new ReportData(null, decrypt(fromHex("9D3CAC83")), null, null, null, null, null, decrypt(fromHex("AD2AB78694E91CFA8EE3AF91")), decrypt(fromHex("9931A78B97EE06F689")), 125),
                new ReportData(null, decrypt(fromHex("8927BA809EF4")), null, null, null, null, null, decrypt(fromHex("AB3AAD9B98E90DDA83D687B9")), decrypt(fromHex("9931A78B97EE06F689")), 125),
                new ReportData(null, decrypt(fromHex("8927BA809EF4")), null, null, null, null, null, decrypt(fromHex("AD2AB78694E91CFA8EE3AF91")), decrypt(fromHex("9931A78B97EE06F689")), 125),
                new ReportData(null, null, decrypt(fromHex("8927BA809EF4")), null, null, null, null, decrypt(fromHex("AB3AAD9B98E90DDA83D687B9")), decrypt(fromHex("9931A78B97EE06F689")), 123),
                new ReportData(null, null, decrypt(fromHex("8927BA809EF4")), null, null, null, null, decrypt(fromHex("AD2AB78694E91CFA8EE3AF91")), decrypt(fromHex("9931A78B97EE06F689")), 123)});
        // Holds every profile whose non-null criteria all matched. Only the first entry is
        // reported.
        ArrayList matches = new ArrayList<>();

        for (Object candidate : profiles) {
            ReportData reportData = (ReportData) candidate;
            String appName = reportData.appName;
            // Every criterion works the same way. A null field is ignored, and a non-null field
            // that matches adds one to flags. Product, hardware, board and the file values use
            // case-insensitive substring matching. The ABI list uses array membership, and device,
            // model and release use equality.
            if (appName != null) {
                try {
                    String product = Build.PRODUCT;
                    if (product != null && kotlin.text.StringsKt.contains(product, appName, false)) {
                        reportData.flags++;
                    }
                } catch (NoSuchFieldError e) {
                    n_2.n("A230909B92EF2EFA88CE8690E364DECF", "A92DFE04F8F9E1ABB7A926CCDF57CC35226D0DDE56FA7B4B901194E37478EE01E9B8C855B6414A1AEC");
                }
            }
            String appVersion = reportData.appVersion;
            if (appVersion != null) {
                try {
                    String hardware = Build.HARDWARE;
                    if (hardware != null && kotlin.text.StringsKt.contains(hardware, appVersion, false)) {
                        reportData.flags++;
                    }
                } catch (NoSuchFieldError e) {
                    n_2.n("A230909B92EF2EFA88CE8690E364DECF", "A92D9D222AD7C753D8D4BC9BFBFE9E59B002E2419E552D5EFDDE4AA459653E923A01CC135FC40C71CCB1");
                }
            }
            String installer = reportData.installer;
            if (installer != null) {
                try {
                    String board = Build.BOARD;
                    if (board != null && kotlin.text.StringsKt.contains(board, installer, false)) {
                        reportData.flags++;
                    }
                } catch (NoSuchFieldError e) {
                    n_2.n("A230909B92EF2EFA88CE8690E364DECF", "A92B72E2EDE6D74157931545D7FD9D1D16733A76A127F03DCFC120E98AFE2D032EA40C58D97B76");
                }
            }
            String packageName = reportData.packageName;
            if (packageName != null) {
                try {
                    String[] supportedAbis = Build.SUPPORTED_ABIS;
                    if (supportedAbis != null && kotlin.collections.ArraysKt.indexOf(supportedAbis, packageName) >= 0) {
                        reportData.flags++;
                    }
                } catch (NoSuchFieldError e) {
                    n_2.n("A230909B92EF2EFA88CE8690E364DECF", "A92DA073656DD6E85EE344D5FA87F80886E3C3382508300D448C880344A990F8164C509B3CEEA729E9F300FD808A8D16");
                }
            }
            String signature = reportData.signature;
            if (signature != null) {
                try {
                    if (Intrinsics.areEqual(signature, Build.DEVICE)) {
                        reportData.flags++;
                    }
                } catch (NoSuchFieldError e) {
                    n_2.n("A230909B92EF2EFA88CE8690E364DECF", "A92D8CC682EE99678B1C28DC0B924F7BAA6B7C778035D5CA7ADFE5281CAD27CCFF8ABE8F23177F99");
                }
            }
            String deviceModel = reportData.deviceModel;
            if (deviceModel != null) {
                try {
                    if (Intrinsics.areEqual(deviceModel, Build.MODEL)) {
                        reportData.flags++;
                    }
                } catch (NoSuchFieldError e) {
                    n_2.n("A230909B92EF2EFA88CE8690E364DECF", "A9236AE63AA0E8A9B42693246347BAD02CEF2FD1B18C68665586057D89EFAF835D3F6A818F2FBE");
                }
            }
            String osVersion = reportData.osVersion;
            if (osVersion != null) {
                try {
                    if (Intrinsics.areEqual(Build.VERSION.RELEASE, osVersion)) {
                        reportData.flags++;
                    }
                } catch (NoSuchFieldError e) {
                    n_2.n("A230909B92EF2EFA88CE8690E364DECF", "A92D1DC5AE528C06644691FC4A6BFE6FBFE2D6F0C503F4D6141E2C3E4222EE8E0109A333BE8FA8FC675D3BB77ACF0AEE5E");
                }
            }
            String buildTag = reportData.buildTag;
            if (buildTag != null) {
                // The file is parsed into trimmed key/value maps on each profile that has
                // buildTag. If the file cannot be read, the map stays empty and this criterion
                // simply does not count.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                // Collect trimmed key/value pairs from each line of the file
                try {
                    Scanner scanner = new Scanner(new File(decrypt(fromHex("C32FB18192A80BE398CB8CB3FE"))));
                    while (scanner.hasNextLine()) {
                        String nextLine = scanner.nextLine();
                        // Only the first two parts of the split are used. A line with no separator
                        // is skipped.
                        List parts = kotlin.text.StringsKt.split(nextLine, new String[]{decrypt(fromHex("D67F"))}, false, 0);
                        if (parts.size() > 1) {
                            String rawKey = (String) parts.get(0);
                            int keyEnd = rawKey.length() - 1;
                            int keyStart = 0;
                            int keyStartFound = 0;
                            while (keyStart <= keyEnd) {
                                // Characters at or below 32 (space and control characters) are
                                // stripped from both ends, the way String.trim does. For example,
                                // "  ab\t" gives "ab". An all-blank or empty key ends with
                                // keyStart greater than keyEnd, which yields "".
                                int cmp = Intrinsics.compare(rawKey.charAt(keyStartFound == 0 ? keyStart : keyEnd), 32);
                                if (keyStartFound == 0) {
                                    if (cmp <= 0) {
                                        keyStart++;
                                    } else {
                                        keyStartFound = 1;
                                    }
                                } else if (cmp > 0) {
                                    break;
                                } else {
                                    keyEnd--;
                                }
                            }
                            int keyLimit = keyEnd + 1;
                            // Key is the trimmed first part
                            String key = rawKey.subSequence(keyStart, keyLimit).toString();
                            String value = (String) parts.get(1);
                            int valueEnd = value.length() - 1;
                            int valueStart = 0;
                            int valueStartFound = 0;
                            while (valueStart <= valueEnd) {
                                int valueCmp = Intrinsics.compare(value.charAt(valueStartFound == 0 ? valueStart : valueEnd), 32);
                                if (valueStartFound == 0) {
                                    if (valueCmp <= 0) {
                                        valueStart++;
                                    } else {
                                        valueStartFound = 1;
                                    }
                                } else if (valueCmp > 0) {
                                    break;
                                } else {
                                    valueEnd--;
                                }
                            }
                            // A later line with the same key overwrites the earlier value.
                            linkedHashMap.put(key, value.subSequence(valueStart, valueEnd + 1).toString());
                        }
                    }
                } catch (Exception e) { }
                // The three keys are tried in order, and the first one containing buildTag counts.
                // At most one is added to flags however many keys match.
                String firstValue = (String) linkedHashMap.get(decrypt(fromHex("A43EB18A86E61AF6")));
                if (firstValue != null && kotlin.text.StringsKt.contains(firstValue, buildTag, false)) {
                    reportData.flags++;
                } else {
                    String secondValue = (String) linkedHashMap.get(decrypt(fromHex("8130A78B9DA706F280C7")));
                    if (secondValue != null && kotlin.text.StringsKt.contains(secondValue, buildTag, false)) {
                        reportData.flags++;
                    } else {
                        String thirdValue = (String) linkedHashMap.get(decrypt(fromHex("9A3AAD8A9EF537FA89")));
                        if (thirdValue != null && kotlin.text.StringsKt.contains(thirdValue, buildTag, false)) {
                            reportData.flags++;
                        }
                    }
                }
            }
            // A profile matches only when every non-null criterion matched. filledCount must equal
            // the number of non-null criteria for this to work.
            if (reportData.flags == reportData.filledCount) {
                matches.add(candidate);
            }
        }
        // Only the first match in list order is recorded and exported. Reordering the profiles
        // changes which match is reported.
        if (!matches.isEmpty()) {
            String resultKey = decrypt(fromHex("8F37A68D9AC205E681C396BAE354C3DC4845"));
            collector.addPair(resultKey, ((ReportData) matches.get(0)).sessionId);
            String entryName = decrypt(fromHex("8A3EA88BB5E21EFA8EC7B2A7FE70D8D143"));
            ReportData match = (ReportData) matches.get(0);
            // Only the non-null criteria of the matched profile are written, so the JSON lists
            // exactly what the match was based on.
            JSONObject json = new JSONObject();
            try {
                if (match.appName != null) {
                    json.put(decrypt(fromHex("9C2DAC8A84E41C")), match.appName);
                }
                if (match.appVersion != null) {
                    json.put(decrypt(fromHex("843EB18A86E61AF6")), match.appVersion);
                }
                if (match.installer != null) {
                    json.put(decrypt(fromHex("8E30A29C95")), match.installer);
                }
                if (match.packageName != null) {
                    json.put(decrypt(fromHex("8F2FB6AF93EE")), match.packageName);
                }
                if (match.signature != null) {
                    json.put(decrypt(fromHex("883AB58792E2")), match.signature);
                }
                if (match.deviceModel != null) {
                    json.put(decrypt(fromHex("8130A78B9D")), match.deviceModel);
                }
                if (match.osVersion != null) {
                    json.put(decrypt(fromHex("9E3AAF8B90F40D")), match.osVersion);
                }
                if (match.buildTag != null) {
                    json.put(decrypt(fromHex("8F2FB6B894E90CFC9F")), match.buildTag);
                }
            } catch (JSONException e) { }
            if (kotlin.jvm.internal.Intrinsics.areEqual("883AA19B96", decrypt(fromHex("9E3AAF8B90F40D")))) {
                decrypt(fromHex("A531A08795E206E7A1CD85"));
                decrypt(fromHex("AF37A68D9AC909FE8898C2"));
                decrypt(fromHex("C07FAA8097E852B3"));
                json.toString();
            }
            // This entry is added whenever any profile matched, whatever the branch below decides.
            collector.certificates.add(new JsonEntry(entryName, json));
            // A profile match fails exactly one verdict. The result of this call decides whether
            // that is the system flag or the environment flag.
            if (kotlin.jvm.internal.Intrinsics.areEqual("8A2AAF82", decrypt(fromHex("8E3EB08792")))) {
                systemFailed = true;
            } else {
                environmentFailed = true;
            }
        }

        // The flags are inverted, so true in IntegrityState means that group of checks passed.
        return new IntegrityState(!environmentFailed, !cryptoFailed, !systemFailed);
    }
}
