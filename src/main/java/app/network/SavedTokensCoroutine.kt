/*
 * Wraps the card token in GetTokensRequestBody and requests the saved card tokens, or returns null
 * when api is null.
 */
package app.network

import com.telsanor.barbeque.model.GetTokensRequestBody
import com.telsanor.barbeque.model.SavedCardTokenResponse
import com.telsanor.barbeque.sharedcode.Interfaces.SavedCardApiInterface
import retrofit2.Response

suspend fun getSavedTokens(api: SavedCardApiInterface?, token: String): Response<SavedCardTokenResponse>? =
    api?.getSavedCardToken(GetTokensRequestBody(token))
