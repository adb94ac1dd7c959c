/*
 * Declares the single operation for fetching inbox campaigns for a sync request.
 */
package inbox;

import pf.o_2;

public interface CampaignRepository {

    o_2 fetchCampaigns(tg.b_2 syncRequest);
}
