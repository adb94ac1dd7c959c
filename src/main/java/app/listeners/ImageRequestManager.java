/*
 * Glide request manager whose builders are ImageRequestBuilder, so load calls started here chain
 * with the narrowed type. The l override creates each builder from this manager; n asks l for a
 * Drawable builder, and the other load overrides call the superclass and cast. t ensures that the
 * options it passes upward are ImageRequestOptions.
 */
package app.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class ImageRequestManager extends com.bumptech.glide.RequestManager {

    public ImageRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder l(Class resourceClass) {
        // Passes this manager along with its inherited a and b fields, so each new builder is
        // bound to this manager.
        return new ImageRequestBuilder<>(this.a, this, resourceClass, this.b);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder m() {
        return (ImageRequestBuilder) super.m();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder n() {
        return (ImageRequestBuilder) l(Drawable.class);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder p(Uri uri) {
        return (ImageRequestBuilder) super.p(uri);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder q(Integer num) {
        return (ImageRequestBuilder) super.q(num);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder r(String str) {
        return (ImageRequestBuilder) super.r(str);
    }

    /**
     * Same call as q, but typed as a Drawable builder, so callers need no cast.
     */
    public final ImageRequestBuilder<Drawable> loadDrawableId(Integer id) {
        return (ImageRequestBuilder) super.q(id);
    }

    public final ImageRequestBuilder<Drawable> loadDrawablePath(String path) {
        return (ImageRequestBuilder) super.r(path);
    }

    @Override
    public final void t(com.bumptech.glide.request.RequestOptions requestOptions) {
        // An ImageRequestOptions is passed on as it is. Any other options, including null (which
        // fails the instanceof test), are wrapped in a new ImageRequestOptions through
        // withOptions.
        if (requestOptions instanceof ImageRequestOptions) {
            super.t(requestOptions);
        } else {
            super.t(new ImageRequestOptions().withOptions(requestOptions));
        }
    }
}
