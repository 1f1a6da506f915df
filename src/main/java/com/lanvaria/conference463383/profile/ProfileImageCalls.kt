/*
 * Wraps the blocking Retrofit profile-picture calls into one ProfileImageResponse shape.
 * getProfileAsync returns a ProfileRequest, and its await fetches the user first and only then the
 * picture. profileImageResponse turns any picture call's Response into success or failure. Every
 * path calls execute, so callers must stay off the main thread.
 */
package com.lanvaria.conference463383.profile

import com.google.gson.Gson
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.rest.ApiInterface
import retrofit2.Response

/**
 * Answer of the profile picture calls of UserProfileFragment. `var` is true when the server
 * accepted the call; `message` is then the picture, otherwise the reason.
 */
internal class ProfileImageResponse(
    val `var`: Boolean,
    val message: String,
    val user: User? = null
) {
    class UserProfile(val selfieImage: String)

    /**
     * Present only on success, wrapping message as the picture; on failure it is null and message
     * carries the reason.
     */
    val userProfile: UserProfile? = if (`var`) UserProfile(message) else null

    /**
     * The fetched user as JSON, as it is kept in the preferences.
     */
    fun getCustomerProfile(): String = Gson().toJson(user)
}

/**
 * Uploads the picture (POST /rental/customer-profile-image/). Blocks: run it on a background
 * thread.
 */
internal fun ApiInterface.saveProfileImageAsync(body: CallResponse): ProfileImageResponse =
    profileImageResponse(saveProfile(body).execute(), null)

/**
 * The picture (GET /rental/customer-profile-image/) with the user's profile; `await` blocks.
 */
internal fun ApiInterface.getProfileAsync(userId: Long): ProfileRequest = ProfileRequest(this, userId)

internal class ProfileRequest(private val api: ApiInterface, private val userId: Long) {
    fun await(): ProfileImageResponse {
        val userResponse = api.getUser(userId).execute()
        val user = userResponse.body()
        if (!userResponse.isSuccessful || user == null) {
            // A failed or empty user fetch stops here, so the picture is never requested and user
            // stays null.
            return ProfileImageResponse(false, userResponse.message())
        }
        return profileImageResponse(api.getProfile(userId).execute(), user)
    }
}

private fun profileImageResponse(response: Response<CallResponse>, user: User?): ProfileImageResponse {
    val body = response.body()
    // Success needs an HTTP 2xx, a parsed body and a status containing "success"; a status
    // "failed" on a 200 still counts as failure.
    return if (response.isSuccessful && body != null && body.status.contains("success")) {
        ProfileImageResponse(true, body.user_image, user)
    } else {
        // The reason prefers a non-empty server message, then the HTTP status text; a 500 with no
        // body gives response.message().
        ProfileImageResponse(false, body?.message?.takeIf { it.isNotEmpty() } ?: response.message(), user)
    }
}
