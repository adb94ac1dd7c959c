/*
 * Fetches inbox campaigns from the server and turns the reply into a result. fetchCampaigns first
 * builds a request to "v1/getAndroidInboxMessages" on the SDK base URI. It adds on_app_open, model
 * and last_updated to the sync request's query JSON, sends that JSON under "query_params" and runs
 * the request. A success response has its body parsed by this class's inline logic into campaigns
 * through ResponseParser.parseCampaign, wrapped in r_2. A failed response, including any exception
 * while the request is built or run, gives q_2(0). Any other response type throws
 * JsonSyntaxException.
 */
package inbox;

import app.databinding.AppState;

import android.net.Uri;
import android.os.Build;

import kotlin.collections.EmptyList;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

import pf.o_2;
import pf.r_2;
import pf.s_2;

import com.google.gson.JsonSyntaxException;

import kotlin.text.StringsKt;

public final class RemoteCampaignRepository implements CampaignRepository {
    public final s_2 sdkInstance;
    public final SdkContext repositoryContext;
    public final ResponseParser responseParser;
    /**
     * Appended to the start-of-fetch log message.
     */
    public final String logTag;

    public RemoteCampaignRepository(s_2 sdk) {
        Intrinsics.checkNotNullParameter(sdk, "sdkInstance");
        this.sdkInstance = sdk;
        // Both helpers wrap the same sdk instance, so logging and parsing use one SDK
        // configuration.
        this.repositoryContext = new SdkContext(sdk);
        this.responseParser = new ResponseParser(sdk);
        this.logTag = "PelroTro_4.1.1_RemoteRepository";
    }

    @Override
    public o_2 fetchCampaigns(tg.b_2 syncRequest) {
        o_2 result;
        of.f_2 logger = this.sdkInstance.d;
        final class FetchStartLogMessage extends Lambda<Object> implements Function0<Object> {
            FetchStartLogMessage() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return Intrinsics.stringPlus(" fetchCampaignsFromServer() : Will fetch campaigns from server.", logTag);
            }
        }
        of.f_2.b(logger, 0, new FetchStartLogMessage(), 3);
        SdkContext sdkContext = this.repositoryContext;
        s_2 sdkInstance = sdkContext.sdkInstance;
        eg.a_2 apiResponse;
        try {
            // appendEncodedPath adds the path as given, without encoding the slash again.
            Uri uri = AppState.getBaseUriBuilder(sdkInstance).appendEncodedPath("v1/getAndroidInboxMessages").build();
            Intrinsics.checkNotNullExpressionValue(uri, "uriBuilder.build()");
            eg.c_2 networkRequestBuilder = AppState.getRequestBuilder(uri, sdkInstance);
            // These puts change the JSONObject held by syncRequest itself, so the caller's request
            // keeps these keys afterwards.
            boolean isOnAppOpen = syncRequest.e;
            ((JSONObject) syncRequest.b.b).put("on_app_open", isOnAppOpen);
            String model = Build.MODEL;
            ((JSONObject) syncRequest.b.b).put("model", model);
            // Sent as a string; for example a value of 42 is sent as "42".
            String lastUpdated = String.valueOf(syncRequest.d);
            ((JSONObject) syncRequest.b.b).put("last_updated", lastUpdated);
            JSONObject requestBody = new JSONObject();
            requestBody.put("query_params", (JSONObject) syncRequest.b.b);
            networkRequestBuilder.c = requestBody;
            eg.b_2 networkRequest = networkRequestBuilder.a();
            eg.g_2 executorFactory = new eg.g_2(networkRequest, sdkInstance);
            apiResponse = executorFactory.e();
        } catch (Exception e) {
            sdkInstance.d.a(1, e, new FetchCampaignsLogMessage(sdkContext));
            apiResponse = new eg.e_2();
        }
        ResponseParser parser = this.responseParser;
        parser.getClass();
        // Only e_2 and f_2 are handled; any other response type reaches the throw below.
        if (apiResponse instanceof eg.f_2) {
            String response = ((eg.f_2) apiResponse).a;
            s_2 sdk = parser.sdkInstance;
            EmptyList defaultResponse = EmptyList.INSTANCE;
            tg.a_2 messageResult;
            try {
                // A body of "" or only whitespace gives an empty campaign list without any JSON
                // parsing.
                boolean isEmptyResponse = StringsKt.isBlank(response);
                if (isEmptyResponse) {
                    messageResult = new tg.a_2(defaultResponse);
                } else {
                    JSONObject responseJson = new JSONObject(response);
                    // Read once from the response and passed to every campaign parse; it is false
                    // when the key is absent.
                    boolean isOnAppOpen = responseJson.optBoolean("on_app_open", false);
                    if (!responseJson.has("messagesInfo")) {
                        messageResult = new tg.a_2(defaultResponse);
                    } else {
                        JSONArray messagesArray = responseJson.getJSONArray("messagesInfo");
                        int arraySize = messagesArray.length();
                        ArrayList campaigns = new ArrayList(arraySize);
                        int messageCount = messagesArray.length();
                        for (int index = 0; index < messageCount; index++) {
                            // Each entry is parsed on its own, so if entry 2 of 5 is not an
                            // object, it is logged and skipped and the other 4 are kept.
                            try {
                                JSONObject campaignJson = messagesArray.getJSONObject(index);
                                Intrinsics.checkNotNullExpressionValue(campaignJson, "jsonPayload");
                                campaigns.add(ResponseParser.parseCampaign(campaignJson, isOnAppOpen));
                            } catch (Exception e2) {
                                sdk.d.a(1, e2, new ParseSyncLogMessage(parser));
                            }
                        }
                        messageResult = new tg.a_2(campaigns);
                    }
                }
            } catch (Exception e3) {
                sdk.d.a(1, e3, new ProcessSuccessLogMessage(parser));
                messageResult = new tg.a_2(defaultResponse);
            }
            result = new r_2<>(messageResult);
        } else {
            if (!(apiResponse instanceof eg.e_2)) {
                throw new JsonSyntaxException();
            }
            result = new pf.q_2<>(0);
        }
        return result;
    }
}
