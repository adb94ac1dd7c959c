/*
 * Glide RequestOptions subclass whose overrides call the inherited implementation and cast the
 * result to ImageRequestOptions, so each result is checked at runtime to be this subtype and a
 * ClassCastException follows if it is not. Three methods depart from a plain call to the same
 * super method: D goes through C with true as its second argument, clone returns super.e_5(), and
 * m assigns J itself and returns this instance.
 */
package app.listeners;

public final class ImageRequestOptions extends com.bumptech.glide.request.RequestOptions {
    @Override
    public final com.bumptech.glide.request.BaseRequestOptions B() {
        return (ImageRequestOptions) super.B();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions D(j5.e_2 transformation) {
        // Passes true as C's second argument; unlike the other overrides it does not call the
        // super method of the same name.
        return (ImageRequestOptions) C(transformation, true);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions H() {
        return (ImageRequestOptions) super.H();
    }

    /**
     * Same call as b, but declared to return ImageRequestOptions, so callers need no cast.
     */
    public final ImageRequestOptions withOptions(com.bumptech.glide.request.RequestOptions options) {
        return (ImageRequestOptions) super.b(options);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions b(com.bumptech.glide.request.BaseRequestOptions other) {
        return (ImageRequestOptions) super.b(other);
    }

    @Override
    public final Object clone() {
        // Uses the superclass's e_5 directly, so the e_5 override below is not involved; the cast
        // gives the same runtime check.
        return (ImageRequestOptions) super.e_5();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions d() {
        return (ImageRequestOptions) super.d();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions e_5() {
        return (ImageRequestOptions) super.e_5();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions f(Class resourceClass) {
        return (ImageRequestOptions) super.f(resourceClass);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions h(com.bumptech.glide.load.Transformation transformation) {
        return (ImageRequestOptions) super.h(transformation);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions i(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.i(strategy);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions m() {
        // Assigns the inherited field J in place and returns this, without calling super.m().
        J = true;
        return this;
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions n() {
        return (ImageRequestOptions) super.n();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions o() {
        return (ImageRequestOptions) super.o();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions p() {
        return (ImageRequestOptions) super.p();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions r(int width, int height) {
        return (ImageRequestOptions) super.r(width, height);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions s(int resourceId) {
        return (ImageRequestOptions) super.s(resourceId);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions t(androidx.swiperefreshlayout.widget.CircularProgressDrawable key) {
        return (ImageRequestOptions) super.t(key);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions u() {
        return (ImageRequestOptions) super.u();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions y(com.bumptech.glide.load.Option option, Object value) {
        return (ImageRequestOptions) super.y(option, value);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions z(com.bumptech.glide.load.Key options) {
        return (ImageRequestOptions) super.z(options);
    }
}
