/*
 * Sends the profile update body through ProfileAPI and puts the Retrofit response in the caller's
 * reference; a null api puts null there.
 */
package app.network

import com.telsanor.barbeque.model.UpdateUserProfile
import com.telsanor.barbeque.model.UpdateUserResponse
import com.telsanor.barbeque.sharedcode.Interfaces.ProfileAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun updateUserProfile(response:Ref.ObjectRef<Response<UpdateUserResponse>?>,
                              api: ProfileAPI?, body: UpdateUserProfile){
    response.element = api?.updateUserProfile(body)

}
