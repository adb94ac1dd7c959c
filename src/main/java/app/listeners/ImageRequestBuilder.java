/*
 * Makes each option and load call on a Glide RequestBuilder return an ImageRequestBuilder, so
 * calls can be chained without casting. Almost every override calls the matching superclass method
 * and casts the result. A few route to a differently named method instead: P, R and S all go
 * through T, b goes through J_2, and clone and e_5 both go through L_2. ImageRequestManager builds
 * instances through its l override. Each cast throws ClassCastException if the delegated call
 * returns a builder of another class.
 */
package app.listeners;

import android.content.Context;
import android.net.Uri;

public final class ImageRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder {

    // Never used; always throws.
    public ImageRequestBuilder() {
        super(null, null, null, null);
        throw null;
    }

    /**
     * ImageRequestManager.l calls this with its inherited a and b fields and with itself as the
     * request manager.
     */
    public ImageRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions B() {
        return (ImageRequestBuilder) super.B();
    }

    /**
     * Does the same as calling k, but is declared with the generic
     * ImageRequestBuilder<TranscodeType> type, so callers keep the transcode type without a cast.
     */
    public final ImageRequestBuilder<TranscodeType> withPreset() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions D(j5.e_2 transformation) {
        // Calls C with true as its second argument rather than super.D.
        return (ImageRequestBuilder) C(transformation, true);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions H() {
        return (ImageRequestBuilder) super.H();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder I(r5.f_2 transition) {
        return (ImageRequestBuilder) super.I(transition);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder J_2(com.bumptech.glide.request.BaseRequestOptions options) {
        return (ImageRequestBuilder) super.J_2(options);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder L_2() {
        return (ImageRequestBuilder) super.L_2();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder O(id.f_2 request) {
        return (ImageRequestBuilder) super.O(request);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder P(Uri uri) {
        // P, R and S all send their model through T, so a Uri, a String and a z4.a_2 model follow
        // the same path.
        return (ImageRequestBuilder) T(uri);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder Q(Integer num) {
        return (ImageRequestBuilder) super.Q(num);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder R(String str) {
        return (ImageRequestBuilder) T(str);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder S(z4.a_2 model) {
        return (ImageRequestBuilder) T(model);
    }

    /**
     * Same call as O, but declared to return ImageRequestBuilder directly.
     */
    public final ImageRequestBuilder withRequest(id.f_2 request) {
        return (ImageRequestBuilder) super.O(request);
    }

    /**
     * Same call as s, but declared with the generic type, so callers can chain without casting.
     */
    public final ImageRequestBuilder<TranscodeType> withResource(int resourceId) {
        return (ImageRequestBuilder) super.s(resourceId);
    }

    /**
     * Same call as t, but declared to return ImageRequestBuilder directly.
     */
    public final ImageRequestBuilder withKey(androidx.swiperefreshlayout.widget.CircularProgressDrawable key) {
        return (ImageRequestBuilder) super.t(key);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions b(com.bumptech.glide.request.BaseRequestOptions options) {
        // Goes through super.J_2 rather than super.b, so b and J_2 give the same result for the
        // same options.
        return (ImageRequestBuilder) super.J_2(options);
    }

    @Override
    public final Object clone() {
        // Returns super.L_2 rather than the result of Object.clone, so clone, e_5 and L_2 all
        // behave the same.
        return (ImageRequestBuilder) super.L_2();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions e_5() {
        return (ImageRequestBuilder) super.L_2();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions f(Class resourceClass) {
        return (ImageRequestBuilder) super.f(resourceClass);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions h(com.bumptech.glide.load.Transformation strategy) {
        return (ImageRequestBuilder) super.h(strategy);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions i(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.i(strategy);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions m() {
        // Does not call super; it sets J to true on this same builder and returns the same
        // instance.
        this.J = true;
        return this;
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions n() {
        return (ImageRequestBuilder) super.n();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions o() {
        return (ImageRequestBuilder) super.o();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions p() {
        return (ImageRequestBuilder) super.p();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions r(int width, int height) {
        return (ImageRequestBuilder) super.r(width, height);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions s(int resourceId) {
        return (ImageRequestBuilder) super.s(resourceId);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions t(androidx.swiperefreshlayout.widget.CircularProgressDrawable key) {
        return (ImageRequestBuilder) super.t(key);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions u() {
        return (ImageRequestBuilder) super.u();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions y(com.bumptech.glide.load.Option option, Object value) {
        return (ImageRequestBuilder) super.y(option, value);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions z(com.bumptech.glide.load.Key key) {
        return (ImageRequestBuilder) super.z(key);
    }
}
