package app.listeners;

/**
 * Each override only narrows the return type to this class so chained calls keep it; apart from
 * m() they all pass straight to the superclass.
 */
public final class ImageRequestOptions extends r5.g_2 {
    @Override
    public final r5.a_2 B() {
        return (ImageRequestOptions) super.B();
    }

    @Override
    public final r5.a_2 D(j5.e_2 transformation) {
        // D calls C with true rather than a super method of the same name.
        return (ImageRequestOptions) C(transformation, true);
    }

    @Override
    public final r5.a_2 H() {
        return (ImageRequestOptions) super.H();
    }

    public final ImageRequestOptions withOptions(r5.g_2 options) {
        return (ImageRequestOptions) super.b(options);
    }

    @Override
    public final r5.a_2 b(r5.a_2 other) {
        return (ImageRequestOptions) super.b(other);
    }

    @Override
    public final Object clone() {
        // clone goes through e_5, so copying follows the same path as e_5().
        return (ImageRequestOptions) super.e_5();
    }

    @Override
    public final r5.a_2 d() {
        return (ImageRequestOptions) super.d();
    }

    @Override
    public final r5.a_2 e_5() {
        return (ImageRequestOptions) super.e_5();
    }

    @Override
    public final r5.a_2 f(Class resourceClass) {
        return (ImageRequestOptions) super.f(resourceClass);
    }

    @Override
    public final r5.a_2 h(c5.l_2 transformation) {
        return (ImageRequestOptions) super.h(transformation);
    }

    @Override
    public final r5.a_2 i(j5.k_2 strategy) {
        return (ImageRequestOptions) super.i(strategy);
    }

    @Override
    public final r5.a_2 m() {
        // m() sets J directly and returns this instead of delegating.
        J = true;
        return this;
    }

    @Override
    public final r5.a_2 n() {
        return (ImageRequestOptions) super.n();
    }

    @Override
    public final r5.a_2 o() {
        return (ImageRequestOptions) super.o();
    }

    @Override
    public final r5.a_2 p() {
        return (ImageRequestOptions) super.p();
    }

    @Override
    public final r5.a_2 r(int width, int height) {
        return (ImageRequestOptions) super.r(width, height);
    }

    @Override
    public final r5.a_2 s(int resourceId) {
        return (ImageRequestOptions) super.s(resourceId);
    }

    @Override
    public final r5.a_2 t(n4.d_2 key) {
        return (ImageRequestOptions) super.t(key);
    }

    @Override
    public final r5.a_2 u() {
        return (ImageRequestOptions) super.u();
    }

    @Override
    public final r5.a_2 y(a5.g_2 option, Object value) {
        return (ImageRequestOptions) super.y(option, value);
    }

    @Override
    public final r5.a_2 z(a5.f_2 options) {
        return (ImageRequestOptions) super.z(options);
    }
}
