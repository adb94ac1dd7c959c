// Stand-in for the MoEngage SDK's data-centre choice (com.moengage:moe-android-sdk, not served by
// the registry), under the name the app's code gives it.
package sdkregion;

public enum DataCenter {
    DATA_CENTER_1,
    DATA_CENTER_3
}
