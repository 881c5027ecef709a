/*
 * Wires a layered Dagger dependency graph. A Builder takes the required xo module and creates the
 * root AppComponentImpl. The root's factory creates AppSubcomponentImpl, whose factories create
 * the feature components (login, main, payment, session, document, upload, report, KYC and flow);
 * main and document components in turn create scan, settings and profile components. Each
 * component's constructor runs one initialize method that assigns Provider fields in dependency
 * order, mostly wrapped in DoubleCheck so each binding is created once per component instance and
 * then cached. Children keep references to their parents and read the parents' private Provider
 * fields directly, so a child shares every cached object its parent holds. Accessors either return
 * a cached value cast to the interface type or call a static method that builds a fresh object on
 * each call.
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavHostController;

import com.welrora.orca.kyc.KycTinFlowConfig;
import com.google.common.base.Optional;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/** Root Dagger component combining all modules and providing dependencies via injection. */
public abstract class DaggerAppComponent {

  /** Provider that always yields an absent optional. */
  private static final Provider ABSENT_OPTIONAL_PROVIDER = InstanceFactory.create(Optional.absent());

  /** Returns a new builder for the requested application scope dependencies. */
  public static Builder builder() {
    // Each call returns an independent Builder, so components built from different builders share
    // no module object and no cached instance.
    return new Builder();
  }

  /**
   * Hands every MainComponentImpl the same static InstanceFactory. Its get() returns one fixed
   * absent Optional, so no component holds its own copy of this binding.
   */
  private static Provider absentOptionalProvider() {
    return ABSENT_OPTIONAL_PROVIDER;
  }

  /** Dagger component builder which allows the user to specify all the modules */
  public static final class Builder {
    /**
     * Required module; build() throws while this field is still null.
     */
    private xo appModule;

    /**
     * Nothing outside this class can set it, so build() always ends up supplying a
     * default-constructed k8.
     */
    private k8 k8Module;

    /**
     * Filled the same way as k8Module, with a default op created inside build().
     */
    private op opModule;

    private Builder() {
    }

    /** Adds an instance of {@link xo} to be used by the component */
    public Builder appModule(xo appModule) {
      // Rejects null at once with NullPointerException, so a bad argument fails here rather than
      // later in build(). Returning this allows chained calls.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /** Builds an instance of {@link AppComponent} with the specified modules. */
    public AppComponent build() {
      // Throws IllegalStateException naming xo when appModule(...) was never called, before any
      // default module is created.
      Preconditions.checkBuilderRequirement(appModule, xo.class);
      // The default is stored back into the Builder field. A second build() on the same Builder
      // therefore reuses it: two components built from one Builder share one k8 and one op object
      // but keep separate cached providers.
      if (k8Module == null ) {
        this.k8Module = new k8();
      }
      if (opModule == null ) {
        this.opModule = new op();
      }
      // The constructor runs initialize immediately, so the returned component is fully wired and
      // its accessors can be called right away.
      return new AppComponentImpl(appModule, k8Module, opModule);
    }
  }

  /**
   * Root of the graph. Its providers are built once in the constructor and shared by every
   * AppSubcomponentImpl that a() creates from this instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference handed to each subcomponent factory in a(), so children can reach this
     * instance's provider fields.
     */
    private final AppComponentImpl appComponent = this;

    /**
     * Cached once per root component. b() here, MainComponentImpl.b() and several child graphs all
     * read it, so they all see one and the same kr instance.
     */
    private Provider bpProvider;

    /**
     * The most widely shared root binding. It feeds dp, rp and qp here, is returned by
     * AppSubcomponentImpl.b(), and is read directly by many child components' initialize methods.
     */
    private Provider apProvider;

    private Provider cpProvider;

    /**
     * Cached. Its value is returned, cast to a raw Class, by AppSubcomponentImpl.p().
     */
    private Provider dpProvider;

    private Provider epProvider;

    private Provider yoProvider;

    private Provider zoProvider;

    private Provider fpProvider;

    private Provider rpProvider;

    private Provider l8Provider;

    /**
     * Unlike the other root fields, qp and pp are stored without DoubleCheck, so this component
     * caches no value for them and each get() goes to the factory itself.
     */
    private Provider qpProvider;

    /**
     * Read directly by MainComponentImpl for ac and xb, and by FlowComponentImpl for every lk0
     * binding.
     */
    private Provider ppProvider;

    /**
     * The three modules are passed only to initialize and are not kept as fields. After
     * construction, only the provider objects hold references to them.
     */
    private AppComponentImpl(xo appModuleParam, k8 k8ModuleParam, op opModuleParam) {

      initialize(appModuleParam, k8ModuleParam, opModuleParam);

    }

    /**
     * The raw Provider returns Object, so the cast is checked at call time. A factory yielding
     * another type would fail here with ClassCastException.
     */
    @Override
    public kr b() {
      return (kr) bpProvider.get();
    }

    /**
     * Returns a new factory on each call. Module setters fill only that factory, so settings from
     * one call of a() never carry over to another.
     */
    @Override
    public AppSubcomponent.AppSubcomponentFactory a() {
      return new AppSubcomponentFactoryImpl(appComponent);
    }

    /**
     * Order matters throughout: each factory captures the current value of the provider field
     * passed to it. A field must therefore be assigned before any line that passes it; moving
     * dpProvider above apProvider would hand dp a null provider.
     */
    private void initialize(final xo appModuleParam, final k8 k8ModuleParam,
        final op opModuleParam) {
      // DoubleCheck.provider makes the first get() create the object under a lock and every later
      // get() return the stored one, giving one instance per AppComponentImpl even under
      // concurrent first access.
      this.bpProvider = DoubleCheck.provider(bp.a(appModuleParam));
      this.apProvider = DoubleCheck.provider(ap.a(appModuleParam));
      this.cpProvider = DoubleCheck.provider(cp.a(appModuleParam));
      this.dpProvider = DoubleCheck.provider(dp.a(appModuleParam, apProvider));
      this.epProvider = DoubleCheck.provider(ep.a(appModuleParam));
      this.yoProvider = DoubleCheck.provider(yo.a(appModuleParam));
      this.zoProvider = DoubleCheck.provider(zo.a(appModuleParam));
      this.fpProvider = DoubleCheck.provider(fp.a(appModuleParam));
      // Chain ap → rp → l8 → pp: rp needs apProvider, and l8 below needs rpProvider, so these
      // three lines must keep this relative order.
      this.rpProvider = DoubleCheck.provider(rp.a(opModuleParam, apProvider));
      this.l8Provider = DoubleCheck.provider(l8.a(k8ModuleParam, rpProvider));
      // Left unwrapped. The cast on the next line only holds if qp.a returns an object of type qp.
      this.qpProvider = qp.a(opModuleParam, apProvider);
      // pp receives the qp object through a cast rather than as a plain Provider. Its own result
      // is also left unwrapped, so every reader of ppProvider gets an uncached binding.
      this.ppProvider = pp.a(opModuleParam, l8Provider, (qp) qpProvider);
    }
  }

  /**
   * Collects the two required modules. y7 and hj cannot be supplied from outside; build() creates
   * fresh ones each time.
   */
  private static final class AppSubcomponentFactoryImpl implements AppSubcomponent.AppSubcomponentFactory {
    /**
     * Set only by the a(b) overload; must be non-null before build().
     */
    private com.welrora.orca.internal.b bModule;

    /**
     * Set only by the a(as) overload; must be non-null before build().
     */
    private as asModule;

    /**
     * Parent whose providers the built subcomponent reads directly.
     */
    private final AppComponentImpl appComponent;

    private AppSubcomponentFactoryImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The overload is chosen by argument type. Null throws NullPointerException immediately, and a
     * repeated call replaces the earlier module.
     */
    @Override
    public AppSubcomponentFactoryImpl a(com.welrora.orca.internal.b bParam) {
      this.bModule = Preconditions.checkNotNull(bParam);
      return this;
    }

    /**
     * Same contract as the b overload: immediate null check, last value wins, and this is returned
     * for chaining.
     */
    @Override
    public AppSubcomponentFactoryImpl a(as asParam) {
      this.asModule = Preconditions.checkNotNull(asParam);
      return this;
    }

    /**
     * Both checks run before anything is constructed, so a missing module throws
     * IllegalStateException with no side effects. Calling build() twice gives two subcomponents
     * that share the b and as modules but have new y7 and hj objects and their own caches.
     */
    @Override
    public AppSubcomponent build() {
      Preconditions.checkBuilderRequirement(bModule, com.welrora.orca.internal.b.class);
      Preconditions.checkBuilderRequirement(asModule, as.class);
      return new AppSubcomponentImpl(appComponent, bModule, new y7(), new hj(), asModule);
    }
  }

  /**
   * Middle layer of the graph. Its cached providers are shared by every feature component its
   * factories build, which is why fields such as fsProvider, coroutineScopeProvider and
   * viewModelStoreOwnerProvider are read from many classes below.
   */
  private static final class AppSubcomponentImpl implements AppSubcomponent {
    /**
     * Passed to each child factory so children can read this instance's providers.
     */
    private final AppSubcomponentImpl appSubcomponent = this;

    /**
     * Gives access to root providers such as cpProvider, bpProvider, apProvider, dpProvider and
     * epProvider.
     */
    private final AppComponentImpl appComponent;

    private Provider pProvider;

    /**
     * Cached, so y() returns the same NavHostController for the life of this subcomponent. The cs
     * binding receives this same provider.
     */
    private Provider navHostControllerProvider;

    private Provider csProvider;

    private Provider hsProvider;

    private Provider gsProvider;

    private Provider dsProvider;

    private Provider ljProvider;

    private Provider gProvider;

    /**
     * Returned by loginD, a, paymentG, documentD, uploadC, sessionF, scanD, profileD and settingsD
     * in the child components. Every child built from this subcomponent therefore hands out one
     * shared ViewModelStoreOwner.
     */
    private Provider viewModelStoreOwnerProvider;

    /**
     * Built from viewModelStoreOwnerProvider and passed into many child graphs. All of them
     * receive the one CoroutineScope cached here.
     */
    private Provider coroutineScopeProvider;

    private Provider mProvider;

    private Provider bsProvider;

    /**
     * Cached ow value returned by A(). Every child component reads it, so all feature graphs under
     * this subcomponent share one ow.
     */
    private Provider fsProvider;

    private Provider eProvider;

    private Provider qProvider;

    private Provider j8Provider;

    private Provider b8Provider;

    private Provider a8Provider;

    private Provider g8Provider;

    private Provider c8Provider;

    private Provider u7Provider;

    private Provider fProvider;

    private Provider i8Provider;

    private Provider n2Provider;

    private Provider ijProvider;

    private Provider kjProvider;

    private Provider d8Provider;

    private Provider jjProvider;

    private Provider sProvider;

    private Provider oProvider;

    private Provider rProvider;

    private Provider jProvider;

    private Provider lProvider;

    private Provider cProvider;

    private Provider z7Provider;

    private Provider f8Provider;

    /**
     * Only the root reference is kept as a field. The four modules reach the providers through
     * initialize and are not stored.
     */
    private AppSubcomponentImpl(AppComponentImpl appComponent, com.welrora.orca.internal.b bParam,
        y7 y7ModuleParam, hj hjModuleParam, as asParam) {
      this.appComponent = appComponent;

      initialize(bParam, y7ModuleParam, hjModuleParam, asParam);

    }

    /**
     * Cast of a cached value; repeated calls return the same NavHostController instance.
     */
    @Override
    public NavHostController y() {
      return (NavHostController) navHostControllerProvider.get();
    }

    @Override
    public ow A() {
      return (ow) fsProvider.get();
    }

    /**
     * Delegates straight to the root's cached dp binding, so every subcomponent of one root
     * returns the same Class object.
     */
    @Override
    public Class p() {
      return (Class) appComponent.dpProvider.get();
    }

    @Override
    public y10 w() {
      return (y10) ljProvider.get();
    }

    /**
     * Returns the root's cached np, the same object that the root's apProvider hands to every
     * child graph.
     */
    @Override
    public np b() {
      return (np) appComponent.apProvider.get();
    }

    @Override
    public jr q() {
      return (jr) dsProvider.get();
    }

    /**
     * Each factory accessor returns a new factory that stores only the two parents. Building twice
     * gives two independent feature components that still share this subcomponent's and the root's
     * cached objects.
     */
    @Override
    public FlowComponent.FlowComponentFactory d() {
      return new FlowComponentFactoryImpl(appComponent, appSubcomponent);
    }

    @Override
    public jg0 h() {
      return (jg0) gsProvider.get();
    }

    @Override
    public us v() {
      return (us) mProvider.get();
    }

    @Override
    public SessionComponent.SessionComponentFactory e() {
      return new SessionComponentFactoryImpl(appComponent, appSubcomponent);
    }

    @Override
    public ReportComponent.ReportComponentFactory z() {
      return new ReportComponentFactoryImpl(appComponent, appSubcomponent);
    }

    @Override
    public PaymentComponent.PaymentComponentFactory j() {
      return new PaymentComponentFactoryImpl(appComponent, appSubcomponent);
    }

    @Override
    public MainComponent.MainComponentFactory a() {
      return new MainComponentFactoryImpl(appComponent, appSubcomponent);
    }

    @Override
    public DocumentComponent.DocumentComponentFactory k() {
      return new DocumentComponentFactoryImpl(appComponent, appSubcomponent);
    }

    @Override
    public LoginComponent.LoginComponentFactory g() {
      return new LoginComponentBuilder(appComponent, appSubcomponent);
    }

    @Override
    public KycFlowComponent.KycFlowComponentFactory r() {
      return new KycFlowComponentFactoryImpl(appComponent, appSubcomponent);
    }

    @Override
    public UploadComponent.UploadComponentFactory f() {
      return new UploadComponentFactoryImpl(appComponent, appSubcomponent);
    }

    /**
     * Same ordering rule as the root. For example, ds needs the root bp plus p, cs and gs, so
     * those three are assigned first; cs needs the NavHostController provider, and gs needs hs.
     */
    private void initialize(final com.welrora.orca.internal.b bParam, final y7 y7ModuleParam,
        final hj hjModuleParam, final as asParam) {
      // Reads the root's cpProvider. It is already set, because the root's initialize finishes
      // before its a() factory can be called.
      this.pProvider = DoubleCheck.provider(com.welrora.orca.internal.p.a(bParam, appComponent.cpProvider));
      this.navHostControllerProvider = DoubleCheck.provider(es.a(asParam));
      this.csProvider = DoubleCheck.provider(cs.a(asParam, navHostControllerProvider));
      this.hsProvider = DoubleCheck.provider(hs.a(asParam));
      this.gsProvider = DoubleCheck.provider(gs.a(asParam, hsProvider));
      this.dsProvider = DoubleCheck.provider(ds.a(asParam, appComponent.bpProvider, pProvider, csProvider, gsProvider));
      this.ljProvider = DoubleCheck.provider(lj.a(hjModuleParam));
      this.gProvider = DoubleCheck.provider(com.welrora.orca.internal.g.a(bParam));
      this.viewModelStoreOwnerProvider = DoubleCheck.provider(com.welrora.orca.internal.t.a(bParam));
      // Must follow viewModelStoreOwnerProvider, which it receives as an input.
      this.coroutineScopeProvider = DoubleCheck.provider(com.welrora.orca.internal.h.a(bParam, viewModelStoreOwnerProvider));
      // m combines g, p and the coroutine scope, so all three lines above must run first. v()
      // returns its cached value.
      this.mProvider = DoubleCheck.provider(com.welrora.orca.internal.m.a(bParam, gProvider, pProvider, coroutineScopeProvider));
      // bs depends on ds and the coroutine scope, and fs on the next line depends on bs. This
      // chain is why ds and the scope are assigned before it.
      this.bsProvider = DoubleCheck.provider(bs.a(asParam, dsProvider, coroutineScopeProvider));
      this.fsProvider = DoubleCheck.provider(fs.a(asParam, bsProvider));
      this.eProvider = DoubleCheck.provider(com.welrora.orca.internal.e.a(bParam));
      this.qProvider = DoubleCheck.provider(com.welrora.orca.internal.q.a(bParam));
      // q feeds j8, b8, a8 and c8, so qProvider must be set before all four.
      this.j8Provider = DoubleCheck.provider(j8.a(y7ModuleParam, qProvider));
      this.b8Provider = DoubleCheck.provider(b8.a(y7ModuleParam, qProvider));
      this.a8Provider = DoubleCheck.provider(a8.a(y7ModuleParam, qProvider));
      // g8 needs b8 and a8 as well as q, which places it after both.
      this.g8Provider = DoubleCheck.provider(g8.a(y7ModuleParam, b8Provider, a8Provider, qProvider));
      // c8 also pulls the root's epProvider, so its cached value depends on both layers.
      this.c8Provider = DoubleCheck.provider(c8.a(y7ModuleParam, appComponent.epProvider, qProvider));
      this.u7Provider = DoubleCheck.provider(u7.a(gProvider));
      // f needs u7, which in turn needs g. ReportComponentImpl's ca binding reads fProvider.
      this.fProvider = DoubleCheck.provider(com.welrora.orca.internal.f.a(bParam, u7Provider));
      this.i8Provider = DoubleCheck.provider(i8.a(y7ModuleParam, gProvider));
      this.n2Provider = DoubleCheck.provider(com.welrora.orca.internal.n_2.a(bParam, gProvider));
      this.ijProvider = DoubleCheck.provider(ij.a(hjModuleParam));
      this.kjProvider = DoubleCheck.provider(kj.a(hjModuleParam));
      this.d8Provider = DoubleCheck.provider(d8.a(y7ModuleParam, gProvider));
      this.jjProvider = DoubleCheck.provider(jj.a(hjModuleParam));
      this.sProvider = DoubleCheck.provider(com.welrora.orca.internal.s.a(bParam));
      this.oProvider = DoubleCheck.provider(com.welrora.orca.internal.o.a(bParam));
      this.rProvider = DoubleCheck.provider(com.welrora.orca.internal.r.a(bParam));
      this.jProvider = DoubleCheck.provider(com.welrora.orca.internal.j.a(bParam));
      this.lProvider = DoubleCheck.provider(com.welrora.orca.internal.l.a(bParam));
      this.cProvider = DoubleCheck.provider(com.welrora.orca.internal.c.a(bParam));
      // c feeds z7 and f8. Both are read by PaymentComponentImpl when it wires oz.
      this.z7Provider = DoubleCheck.provider(z7.a(y7ModuleParam, cProvider));
      this.f8Provider = DoubleCheck.provider(f8.a(y7ModuleParam, gProvider, cProvider));
    }
  }

  /**
   * Keeps only the two parents. build() creates a fresh h0 module on every call, so no login
   * module can be supplied from outside.
   */
  private static final class LoginComponentBuilder implements LoginComponent.LoginComponentFactory {
    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private LoginComponentBuilder(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
    }

    @Override
    public LoginComponent build() {
      return new LoginComponentImpl(appComponent, appSubcomponent, new h0());
    }
  }

  /**
   * Login feature graph. Its own bindings are cached per instance, while fs, e, j8, b8, g8, c8 and
   * the coroutine scope come from the parent subcomponent's caches.
   */
  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponent = this;

    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private Provider y0Provider;

    private Provider b0Provider;

    private Provider k0Provider;

    private Provider o0Provider;

    private Provider i0Provider;

    private Provider vProvider;

    private Provider j0Provider;

    private Provider l0Provider;

    private Provider n0Provider;

    private Provider u0Provider;

    private Provider m0Provider;

    /**
     * The h0 module is used only during initialize and is not stored afterwards.
     */
    private LoginComponentImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent,
        h0 h0ModuleParam) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;

      initialize(h0ModuleParam);

    }

    /**
     * Same owner object as in every other child of this subcomponent.
     */
    @Override
    public ViewModelStoreOwner loginD() {
      return (ViewModelStoreOwner) appSubcomponent.viewModelStoreOwnerProvider.get();
    }

    /**
     * Returns the cached m0 value; the first call builds m0 and whatever it needs from the
     * providers wired below.
     */
    @Override
    public c1 loginA() {
      return (c1) m0Provider.get();
    }

    @Override
    public f0 loginC() {
      return (f0) j0Provider.get();
    }

    @Override
    public g0 loginB() {
      return (g0) k0Provider.get();
    }

    /**
     * Order: y0 and b0 before k0; o0 before i0 and l0; i0 and v before j0; l0, n0 and u0 before
     * m0.
     */
    private void initialize(final h0 h0ModuleParam) {
      this.y0Provider = DoubleCheck.provider(y0.a());
      this.b0Provider = DoubleCheck.provider(com.welrora.orca.internal.b0.a());
      this.k0Provider = DoubleCheck.provider(k0.a(h0ModuleParam, y0Provider, b0Provider));
      // o0 reads the root's apProvider, so login shares the root's np with every other graph that
      // reads it.
      this.o0Provider = DoubleCheck.provider(o0.a(h0ModuleParam, appComponent.apProvider));
      this.i0Provider = DoubleCheck.provider(i0.a(h0ModuleParam, o0Provider));
      this.vProvider = DoubleCheck.provider(com.welrora.orca.internal.v.a());
      // j0 reads the subcomponent's fs, so loginC's result is built against the same ow used
      // elsewhere under this subcomponent.
      this.j0Provider = DoubleCheck.provider(j0.a(h0ModuleParam, i0Provider, appSubcomponent.fsProvider, vProvider));
      this.l0Provider = DoubleCheck.provider(l0.a(h0ModuleParam, o0Provider, appSubcomponent.eProvider));
      this.n0Provider = DoubleCheck.provider(n0.a(h0ModuleParam, appSubcomponent.j8Provider));
      this.u0Provider = DoubleCheck.provider(u0.a());
      // m0 gathers many parent bindings. Because they are cached in the parent, m0 sees the same
      // b8, g8, c8 and coroutine-scope objects that the main and other graphs see.
      this.m0Provider = DoubleCheck.provider(m0.a(h0ModuleParam, l0Provider, n0Provider, appSubcomponent.fsProvider,
          u0Provider, appSubcomponent.b8Provider, appSubcomponent.g8Provider, appSubcomponent.c8Provider,
          appSubcomponent.coroutineScopeProvider));
    }
  }

  /**
   * build() creates five new modules on each call, so two main components never share a module
   * object.
   */
  private static final class MainComponentFactoryImpl implements MainComponent.MainComponentFactory {
    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private MainComponentFactoryImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
    }

    @Override
    public MainComponent build() {
      return new MainComponentImpl(appComponent, appSubcomponent, new pe(), new rl(), new ge(), new f20(), new wb());
    }
  }

  /**
   * Largest feature graph. Scan and Settings components created through f() and k() read its
   * qeProvider, g20Provider, wmProvider, xbProvider and the je, me, he, ke, ne and oe providers
   * directly.
   */
  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponent = this;

    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    /**
     * Kept as a field because h, n, l and q pass it to static methods after construction; the
     * other modules are needed only in initialize.
     */
    private final rl rlModule;

    /**
     * Kept as a field because createD20 uses it on every h() call.
     */
    private final f20 f20Module;

    private Provider qeProvider;

    private Provider reProvider;

    private Provider g20Provider;

    private Provider leProvider;

    private Provider xmProvider;

    private Provider emProvider;

    private Provider zlProvider;

    private Provider slProvider;

    private Provider qcProvider;

    private Provider xlProvider;

    private Provider wmProvider;

    private Provider vlProvider;

    private Provider ulProvider;

    private Provider acProvider;

    private Provider zbProvider;

    private Provider ybProvider;

    private Provider wlProvider;

    private Provider bmProvider;

    private Provider cmProvider;

    private Provider edProvider;

    private Provider dmProvider;

    private Provider fmProvider;

    /**
     * Points at the shared static absent-Optional provider rather than a per-component one.
     */
    private Provider optionalProvider;

    private Provider gmProvider;

    private Provider hmProvider;

    private Provider imProvider;

    private Provider omProvider;

    private Provider ofProvider;

    private Provider jmProvider;

    private Provider nmProvider;

    private Provider uuProvider;

    private Provider pmProvider;

    private Provider qmProvider;

    private Provider nuProvider;

    private Provider quProvider;

    private Provider ieProvider;

    private Provider ovProvider;

    private Provider rmProvider;

    private Provider smProvider;

    private Provider tmProvider;

    private Provider ewProvider;

    private Provider umProvider;

    private Provider uyProvider;

    private Provider u4Provider;

    private Provider tlProvider;

    private Provider egProvider;

    private Provider kmProvider;

    private Provider hiProvider;

    private Provider xhProvider;

    private Provider niProvider;

    private Provider mmProvider;

    private Provider jeProvider;

    private Provider meProvider;

    private Provider heProvider;

    private Provider keProvider;

    private Provider neProvider;

    private Provider oeProvider;

    private Provider xbProvider;

    /**
     * rl and f20 are stored before initialize runs, so accessors can use them later.
     */
    private MainComponentImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent, pe peParam,
        rl rlParam, ge geParam, f20 f2ModuleParam, wb wbParam) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
      this.rlModule = rlParam;
      this.f20Module = f2ModuleParam;

      initialize(peParam, rlParam, geParam, f2ModuleParam, wbParam);

    }

    /**
     * Not cached: each h() call runs lm.a again and returns a new ii. The te, ow, gi and wh
     * arguments come from cached providers and are the same objects on every call, while createD20
     * also runs afresh.
     */
    @Override
    public ii h() {
      return lm.a(rlModule, (te) qeProvider.get(), (ow) appSubcomponent.fsProvider.get(), (gi) hiProvider.get(),
          (wh) xhProvider.get(), createD20());
    }

    /**
     * New factory on each call, holding this component so scan graphs share its cached qe and
     * je/me/he/ke/ne/oe bindings.
     */
    @Override
    public ScanComponent.ScanComponentFactory f() {
      return new ScanComponentFactoryImpl(appComponent, appSubcomponent, mainComponent);
    }

    @Override
    public SettingsComponent.SettingsComponentFactory k() {
      return new SettingsComponentFactoryImpl(appComponent, appSubcomponent, mainComponent);
    }

    /**
     * Same cached kr that the root's b() returns.
     */
    @Override
    public kr b() {
      return (kr) appComponent.bpProvider.get();
    }

    @Override
    public ViewModelStoreOwner a() {
      return (ViewModelStoreOwner) appSubcomponent.viewModelStoreOwnerProvider.get();
    }

    @Override
    public ee m() {
      return (ee) emProvider.get();
    }

    @Override
    public zf e() {
      return (zf) jmProvider.get();
    }

    /**
     * Like h(), am.a runs on every n() call and returns a new bd built from cached inputs taken
     * from both this component and the subcomponent.
     */
    @Override
    public bd n() {
      return am.a(rlModule, (xc) zlProvider.get(), (c2) slProvider.get(), (ow) appSubcomponent.fsProvider.get(),
          (qa) appSubcomponent.c8Provider.get(), (na) appSubcomponent.b8Provider.get(),
          (gk) appSubcomponent.g8Provider.get(), (pc) qcProvider.get(),
          (CoroutineScope) appSubcomponent.coroutineScopeProvider.get(), (h20) appSubcomponent.ijProvider.get(),
          (mj) appSubcomponent.jjProvider.get());
    }

    @Override
    public qd p() {
      return (qd) dmProvider.get();
    }

    @Override
    public jo o() {
      return (jo) hmProvider.get();
    }

    @Override
    public vi j() {
      return (vi) mmProvider.get();
    }

    /**
     * yl.a rebuilds the jc result on each call. Only its inputs, such as xl, vl, ul, yb and wl,
     * are cached.
     */
    @Override
    public jc l() {
      return yl.a(rlModule, (fc) xlProvider.get(), (c20) vlProvider.get(),
          (CoroutineScope) appSubcomponent.coroutineScopeProvider.get(), (qb) ulProvider.get(),
          (ow) appSubcomponent.fsProvider.get(), (vb) ybProvider.get(), (bc) wlProvider.get());
    }

    @Override
    public lw d() {
      return (lw) umProvider.get();
    }

    @Override
    public d5 g() {
      return (d5) tlProvider.get();
    }

    @Override
    public cv i() {
      return (cv) pmProvider.get();
    }

    /**
     * vm.a builds a new bz on each call from cached fs, qe, uy and the coroutine scope.
     */
    @Override
    public bz q() {
      return vm.a(rlModule, (ow) appSubcomponent.fsProvider.get(), (te) qeProvider.get(), (ty) uyProvider.get(),
          (CoroutineScope) appSubcomponent.coroutineScopeProvider.get());
    }

    @Override
    public aw c() {
      return (aw) rmProvider.get();
    }

    /**
     * Uses the g20.a overload that takes resolved values, so each call builds a new d20 from the
     * current ij, kj and coroutine-scope instances. initialize uses the provider-taking overload
     * for g20Provider instead.
     */
    private d20 createD20() {
      return g20.a(f20Module, (h20) appSubcomponent.ijProvider.get(), (x10) appSubcomponent.kjProvider.get(),
          (CoroutineScope) appSubcomponent.coroutineScopeProvider.get());
    }

    /**
     * Order example: qe before xm; xm, re and le before em. g20Provider is set before le, vl and
     * pm, and fm plus gm before hm.
     */
    private void initialize(final pe peParam, final rl rlParam, final ge geParam,
        final f20 f2ModuleParam, final wb wbParam) {
      // qe draws on three root bindings and three subcomponent bindings. Many later lines here,
      // and the Scan and Settings components, depend on it.
      this.qeProvider = DoubleCheck.provider(qe.a(peParam, appComponent.yoProvider, appComponent.zoProvider,
          appComponent.fpProvider, appSubcomponent.i8Provider, appSubcomponent.eProvider, appSubcomponent.n2Provider));
      this.reProvider = DoubleCheck.provider(re.a(peParam, appSubcomponent.gProvider));
      // Stored unwrapped, so this component keeps no g20 value. le, vl, pm and the settings om0
      // all receive this same provider object, but its get() is not memoized here.
      this.g20Provider = g20.a(f2ModuleParam, appSubcomponent.ijProvider, appSubcomponent.kjProvider,
          appSubcomponent.coroutineScopeProvider);
      this.leProvider = DoubleCheck.provider(le.a(geParam, g20Provider, appSubcomponent.fsProvider));
      this.xmProvider = DoubleCheck.provider(xm.a(rlParam, qeProvider, appComponent.bpProvider));
      this.emProvider = DoubleCheck.provider(em.a(rlParam, qeProvider, reProvider, leProvider,
          appSubcomponent.d8Provider, appComponent.bpProvider, xmProvider));
      this.zlProvider = DoubleCheck.provider(zl.a(rlParam, qeProvider));
      this.slProvider = DoubleCheck.provider(sl.a(rlParam, appSubcomponent.j8Provider));
      this.qcProvider = DoubleCheck.provider(qc.a());
      this.xlProvider = DoubleCheck.provider(xl.a(rlParam));
      this.wmProvider = DoubleCheck.provider(wm.a(rlParam));
      this.vlProvider = DoubleCheck.provider(vl.a(rlParam, g20Provider, wmProvider, appSubcomponent.fsProvider));
      this.ulProvider = DoubleCheck.provider(ul.a(rlParam));
      // ac is left unwrapped and reads the root's ppProvider, which is also unwrapped. yb
      // therefore receives no cached value from either.
      this.acProvider = ac.a(wbParam, appComponent.ppProvider);
      this.zbProvider = DoubleCheck.provider(zb.a(wbParam, appSubcomponent.sProvider, appComponent.epProvider, qeProvider));
      this.ybProvider = DoubleCheck.provider(yb.a(wbParam, appComponent.bpProvider, acProvider, zbProvider));
      this.wlProvider = DoubleCheck.provider(wl.a(rlParam, qeProvider));
      this.bmProvider = DoubleCheck.provider(bm.a(rlParam, qeProvider));
      this.cmProvider = DoubleCheck.provider(cm.a(rlParam, qeProvider, bmProvider, appSubcomponent.oProvider));
      this.edProvider = DoubleCheck.provider(ed.a());
      this.dmProvider = DoubleCheck.provider(dm.a(rlParam, qeProvider, cmProvider, edProvider, appSubcomponent.sProvider,
          appSubcomponent.coroutineScopeProvider));
      this.fmProvider = DoubleCheck.provider(fm.a(rlParam));
      // The shared static provider, so gm is always given an absent Optional, whichever
      // MainComponentImpl builds it.
      this.optionalProvider = DaggerAppComponent.absentOptionalProvider();
      this.gmProvider = DoubleCheck.provider(gm.a(rlParam, optionalProvider));
      this.hmProvider = DoubleCheck.provider(hm.a(rlParam, fmProvider, appSubcomponent.fsProvider, gmProvider));
      this.imProvider = DoubleCheck.provider(im.a(rlParam, appComponent.zoProvider, qeProvider, appSubcomponent.j8Provider));
      this.omProvider = DoubleCheck.provider(om.a(rlParam, appSubcomponent.c8Provider));
      this.ofProvider = DoubleCheck.provider(of.a());
      // jm takes more inputs than any other binding in this graph. Its cached value is returned by
      // e().
      this.jmProvider = DoubleCheck.provider(jm.a(rlParam, imProvider, slProvider, appSubcomponent.fsProvider, omProvider,
          appSubcomponent.b8Provider, appSubcomponent.g8Provider, ofProvider, appSubcomponent.coroutineScopeProvider,
          appSubcomponent.ijProvider, appSubcomponent.jjProvider));
      this.nmProvider = DoubleCheck.provider(nm.a(rlParam, xmProvider));
      this.uuProvider = DoubleCheck.provider(uu.a());
      // pm takes g20Provider directly, so it shares the same uncached d20 source as le and vl.
      this.pmProvider = DoubleCheck.provider(pm.a(rlParam, nmProvider, qeProvider, uuProvider, appSubcomponent.fsProvider,
          appSubcomponent.coroutineScopeProvider, g20Provider));
      this.qmProvider = DoubleCheck.provider(qm.a(rlParam, qeProvider));
      this.nuProvider = DoubleCheck.provider(nu.a(appSubcomponent.fsProvider));
      this.quProvider = DoubleCheck.provider(qu.a());
      this.ieProvider = DoubleCheck.provider(ie.a(geParam, nuProvider, appSubcomponent.ijProvider, quProvider,
          appSubcomponent.jjProvider, appSubcomponent.coroutineScopeProvider));
      this.ovProvider = DoubleCheck.provider(ov.a());
      // rm combines qm and ie with subcomponent bindings; c() returns its cached value.
      this.rmProvider = DoubleCheck.provider(rm.a(rlParam, appSubcomponent.gProvider, appSubcomponent.fsProvider,
          qmProvider, ieProvider, ovProvider, appSubcomponent.coroutineScopeProvider));
      this.smProvider = DoubleCheck.provider(sm.a(rlParam, qeProvider));
      this.tmProvider = DoubleCheck.provider(tm.a(rlParam, smProvider, appSubcomponent.j8Provider, appSubcomponent.rProvider));
      this.ewProvider = DoubleCheck.provider(ew.a());
      this.umProvider = DoubleCheck.provider(um.a(rlParam, tmProvider, appSubcomponent.fsProvider, smProvider, ewProvider));
      this.uyProvider = DoubleCheck.provider(uy.a());
      this.u4Provider = DoubleCheck.provider(u4.a());
      this.tlProvider = DoubleCheck.provider(tl.a(rlParam, appComponent.zoProvider, appSubcomponent.fsProvider, u4Provider,
          appSubcomponent.eProvider, appSubcomponent.g8Provider, appSubcomponent.j8Provider, appSubcomponent.d8Provider));
      this.egProvider = DoubleCheck.provider(eg.a());
      this.kmProvider = DoubleCheck.provider(km.a(rlParam, egProvider));
      // hi depends on km, which depends on eg. Its cached value is passed to lm.a on every h()
      // call.
      this.hiProvider = DoubleCheck.provider(hi.a(kmProvider));
      this.xhProvider = DoubleCheck.provider(xh.a());
      this.niProvider = DoubleCheck.provider(ni.a());
      this.mmProvider = DoubleCheck.provider(mm.a(rlParam, qeProvider, niProvider, appSubcomponent.jProvider,
          appSubcomponent.coroutineScopeProvider));
      // je, me, he, ke, ne and oe are not read by this component's own accessors. Scan and
      // Settings components read them for their gf and hf bindings.
      this.jeProvider = DoubleCheck.provider(je.a(geParam, appSubcomponent.fsProvider));
      this.meProvider = DoubleCheck.provider(me.a(geParam, appSubcomponent.fsProvider));
      this.heProvider = DoubleCheck.provider(he.a(geParam, appSubcomponent.fsProvider));
      this.keProvider = DoubleCheck.provider(ke.a(geParam));
      this.neProvider = DoubleCheck.provider(ne.a(geParam));
      this.oeProvider = DoubleCheck.provider(oe.a(geParam));
      // Assigned last and unwrapped. SettingsComponentImpl reads it through
      // mainComponent.xbProvider.
      this.xbProvider = xb.a(wbParam, appComponent.ppProvider);
    }
  }

  /**
   * Stores only the parents; build() creates a new t9 module each time.
   */
  private static final class ReportComponentFactoryImpl implements ReportComponent.ReportComponentFactory {
    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private ReportComponentFactoryImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
    }

    @Override
    public ReportComponent build() {
      return new ReportComponentImpl(appComponent, appSubcomponent, new t9());
    }
  }

  /**
   * build() creates new xz, nz and q00 modules for every payment component.
   */
  private static final class PaymentComponentFactoryImpl implements PaymentComponent.PaymentComponentFactory {
    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private PaymentComponentFactoryImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
    }

    @Override
    public PaymentComponent build() {
      return new PaymentComponentImpl(appComponent, appSubcomponent, new xz(), new nz(), new q00());
    }
  }

  /**
   * Payment feature graph. Its bindings are cached per instance, while fs, g, z7, f8, ij, jj, d8,
   * the coroutine scope and the root ap come from parent caches.
   */
  private static final class PaymentComponentImpl implements PaymentComponent {
    private final PaymentComponentImpl paymentComponent = this;

    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private Provider fzProvider;

    private Provider a00Provider;

    private Provider b00Provider;

    private Provider c00Provider;

    private Provider j10Provider;

    private Provider a10Provider;

    private Provider g00Provider;

    private Provider qzProvider;

    private Provider pzProvider;

    private Provider ozProvider;

    private Provider w00Provider;

    private Provider x00Provider;

    private Provider h10Provider;

    private Provider yzProvider;

    private Provider lhProvider;

    private Provider g10Provider;

    private Provider b10Provider;

    private Provider d10Provider;

    private Provider u00Provider;

    private Provider s00Provider;

    private Provider c10Provider;

    private Provider e10Provider;

    private Provider f10Provider;

    private Provider t00Provider;

    private Provider r00Provider;

    private Provider v00Provider;

    private Provider y00Provider;

    private Provider z00Provider;

    private Provider f00Provider;

    private Provider dzProvider;

    private Provider d00Provider;

    private Provider e00Provider;

    private Provider zzProvider;

    private PaymentComponentImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent, xz xzParam,
        nz nzParam, q00 q00Param) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;

      initialize(xzParam, nzParam, q00Param);

    }

    /**
     * Returns the subcomponent's cached d8. It is the same yj that sessionA, scanA, profileA and
     * settingsA return under the same subcomponent.
     */
    @Override
    public yj paymentA() {
      return (yj) appSubcomponent.d8Provider.get();
    }

    @Override
    public rh paymentE() {
      return (rh) z00Provider.get();
    }

    @Override
    public ViewModelStoreOwner paymentG() {
      return (ViewModelStoreOwner) appSubcomponent.viewModelStoreOwnerProvider.get();
    }

    @Override
    public jo paymentF() {
      return (jo) c00Provider.get();
    }

    @Override
    public sz paymentC() {
      return (sz) a00Provider.get();
    }

    @Override
    public p00 paymentD() {
      return (p00) zzProvider.get();
    }

    @Override
    public o10 paymentB() {
      return (o10) ozProvider.get();
    }

    /**
     * Order: fz before a00; b00 before c00; g00 before qz, f00 and d00; j10, a10, qz and pz before
     * oz; w00, h10 and yz before lh; s00 and t00 before r00; all of z00's inputs before z00.
     */
    private void initialize(final xz xzParam, final nz nzParam, final q00 q00Param) {
      this.fzProvider = DoubleCheck.provider(fz.a());
      this.a00Provider = DoubleCheck.provider(a00.a(xzParam, fzProvider));
      this.b00Provider = DoubleCheck.provider(b00.a(xzParam));
      this.c00Provider = DoubleCheck.provider(c00.a(xzParam, b00Provider, appSubcomponent.fsProvider));
      this.j10Provider = DoubleCheck.provider(j10.a());
      this.a10Provider = DoubleCheck.provider(a10.a(q00Param, appSubcomponent.gProvider));
      this.g00Provider = DoubleCheck.provider(g00.a(xzParam));
      this.qzProvider = DoubleCheck.provider(qz.a(nzParam, g00Provider));
      this.pzProvider = DoubleCheck.provider(pz.a(nzParam, appSubcomponent.z7Provider));
      // oz mixes payment bindings with the subcomponent's z7, f8, fs and coroutine scope. paymentB
      // returns its cached value.
      this.ozProvider = DoubleCheck.provider(oz.a(nzParam, j10Provider, appSubcomponent.fsProvider, a10Provider,
          appSubcomponent.z7Provider, appSubcomponent.f8Provider, qzProvider, appSubcomponent.coroutineScopeProvider,
          pzProvider));
      this.w00Provider = DoubleCheck.provider(w00.a(q00Param));
      this.x00Provider = DoubleCheck.provider(x00.a(q00Param, appComponent.apProvider));
      this.h10Provider = DoubleCheck.provider(h10.a(q00Param));
      this.yzProvider = DoubleCheck.provider(yz.a(xzParam));
      // lh is built from three providers without DoubleCheck, so this component caches no lh
      // value. Session, Scan and Settings components use the same lh.a pattern with their own
      // inputs.
      this.lhProvider = lh.a(h10Provider, w00Provider, yzProvider);
      this.g10Provider = DoubleCheck.provider(g10.a(q00Param));
      this.b10Provider = DoubleCheck.provider(b10.a(q00Param, appSubcomponent.fsProvider));
      this.d10Provider = DoubleCheck.provider(d10.a(q00Param, appSubcomponent.fsProvider));
      this.u00Provider = DoubleCheck.provider(u00.a(q00Param, appSubcomponent.fsProvider));
      // s00 needs b10, d10 and u00, each built from the subcomponent's fs, so all three lines come
      // first.
      this.s00Provider = DoubleCheck.provider(s00.a(q00Param, b10Provider, d10Provider, u00Provider));
      this.c10Provider = DoubleCheck.provider(c10.a(q00Param));
      this.e10Provider = DoubleCheck.provider(e10.a(q00Param));
      this.f10Provider = DoubleCheck.provider(f10.a(q00Param));
      this.t00Provider = DoubleCheck.provider(t00.a(q00Param, c10Provider, e10Provider, f10Provider));
      this.r00Provider = DoubleCheck.provider(r00.a(q00Param, s00Provider, appSubcomponent.ijProvider, t00Provider,
          appSubcomponent.jjProvider, appSubcomponent.coroutineScopeProvider));
      this.v00Provider = DoubleCheck.provider(v00.a(q00Param, w00Provider));
      // qh.a() is called inline and passed straight to y00 without being stored, so no other
      // binding here receives the same qh provider.
      this.y00Provider = DoubleCheck.provider(y00.a(q00Param, qh.a()));
      // z00 depends on most of the bindings above; paymentE returns its cached value.
      this.z00Provider = DoubleCheck.provider(z00.a(q00Param, w00Provider, x00Provider, lhProvider, g10Provider,
          r00Provider, appSubcomponent.fsProvider, v00Provider, appSubcomponent.coroutineScopeProvider, y00Provider));
      this.f00Provider = DoubleCheck.provider(f00.a(xzParam, appSubcomponent.gProvider, g00Provider));
      this.dzProvider = DoubleCheck.provider(dz.a());
      this.d00Provider = DoubleCheck.provider(d00.a(xzParam, g00Provider));
      this.e00Provider = DoubleCheck.provider(e00.a(xzParam, appComponent.apProvider));
      // zz needs f00, dz, d00 and e00 plus fs; paymentD returns its cached value.
      this.zzProvider = DoubleCheck.provider(zz.a(xzParam, f00Provider, dzProvider, appSubcomponent.fsProvider,
          d00Provider, e00Provider));
    }
  }

  /**
   * build() creates new eb0, f20 and ym modules each time.
   */
  private static final class DocumentComponentFactoryImpl implements DocumentComponent.DocumentComponentFactory {
    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private DocumentComponentFactoryImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
    }

    @Override
    public DocumentComponent build() {
      return new DocumentComponentImpl(appComponent, appSubcomponent, new eb0(), new f20(), new ym());
    }
  }

  /**
   * Document feature graph. ProfileComponentImpl, created through documentA(), reads its hb0, zm
   * and an providers directly.
   */
  private static final class DocumentComponentImpl implements DocumentComponent {
    private final DocumentComponentImpl documentComponent = this;

    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private Provider gb0Provider;

    private Provider g20Provider;

    private Provider kb0Provider;

    private Provider dnProvider;

    private Provider bnProvider;

    private Provider ib0Provider;

    private Provider lb0Provider;

    private Provider jb0Provider;

    private Provider mb0Provider;

    private Provider fb0Provider;

    private Provider qb0Provider;

    private Provider hb0Provider;

    private Provider zmProvider;

    private Provider anProvider;

    private DocumentComponentImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent, eb0 eb0Param,
        f20 f2ModuleParam, ym ymParam) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;

      initialize(eb0Param, f2ModuleParam, ymParam);

    }

    @Override
    public db0 documentC() {
      return (db0) bnProvider.get();
    }

    /**
     * New factory on each call, holding this component so every profile graph shares its cached
     * hb0, zm and an values.
     */
    @Override
    public ProfileComponent.ProfileComponentFactory documentA() {
      return new ProfileComponentFactoryImpl(appComponent, appSubcomponent, documentComponent);
    }

    @Override
    public ac0 documentB() {
      return (ac0) mb0Provider.get();
    }

    @Override
    public ViewModelStoreOwner documentD() {
      return (ViewModelStoreOwner) appSubcomponent.viewModelStoreOwnerProvider.get();
    }

    /**
     * Order: gb0 and g20 before kb0; kb0 and dn before bn; ib0 and lb0 before jb0 and mb0; fb0
     * before qb0 before hb0.
     */
    private void initialize(final eb0 eb0Param, final f20 f2ModuleParam, final ym ymParam) {
      this.gb0Provider = DoubleCheck.provider(gb0.a(eb0Param, appSubcomponent.gProvider));
      // Unwrapped, as in the main component. kb0 receives it cast to g20, which holds only because
      // g20.a returns a g20.
      this.g20Provider = g20.a(f2ModuleParam, appSubcomponent.ijProvider, appSubcomponent.kjProvider,
          appSubcomponent.coroutineScopeProvider);
      this.kb0Provider = DoubleCheck.provider(kb0.a(eb0Param, gb0Provider, (g20) g20Provider, appSubcomponent.fsProvider));
      this.dnProvider = DoubleCheck.provider(dn.a());
      this.bnProvider = DoubleCheck.provider(bn.a(ymParam, kb0Provider, dnProvider));
      this.ib0Provider = DoubleCheck.provider(ib0.a(eb0Param));
      this.lb0Provider = DoubleCheck.provider(lb0.a(eb0Param));
      this.jb0Provider = DoubleCheck.provider(jb0.a(eb0Param, ib0Provider));
      this.mb0Provider = DoubleCheck.provider(mb0.a(eb0Param, appSubcomponent.fsProvider, ib0Provider, lb0Provider,
          jb0Provider));
      // fb0 reads the root's apProvider, and qb0 and hb0 chain from it. The profile component's
      // oc0 consumes hb0.
      this.fb0Provider = DoubleCheck.provider(fb0.a(eb0Param, appComponent.apProvider));
      this.qb0Provider = DoubleCheck.provider(qb0.a(fb0Provider));
      this.hb0Provider = DoubleCheck.provider(hb0.a(eb0Param, qb0Provider));
      // zm and an are not returned by this component's accessors. ProfileComponentImpl's rc0 reads
      // both.
      this.zmProvider = DoubleCheck.provider(zm.a(ymParam, appSubcomponent.fsProvider));
      this.anProvider = DoubleCheck.provider(an.a(ymParam));
    }
  }

  /**
   * build() creates new oj0, kj0, f20 and kf0 modules each time.
   */
  private static final class KycFlowComponentFactoryImpl implements KycFlowComponent.KycFlowComponentFactory {
    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private KycFlowComponentFactoryImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
    }

    @Override
    public KycFlowComponent build() {
      return new KycFlowComponentImpl(appComponent, appSubcomponent, new oj0(), new kj0(), new f20(), new kf0());
    }
  }

  /**
   * Same shape as FlowComponentImpl (sj0, rj0, qj0, tj0, pj0, lj0, dj0, uj0 from oj0, kj0 and
   * f20). Here, however, the twelve qj0 inputs and the pj0 input come from kf0 with no outside
   * dependency, whereas FlowComponentImpl takes them from lk0 and the root ppProvider.
   */
  private static final class KycFlowComponentImpl implements KycFlowComponent {
    private final KycFlowComponentImpl kycFlowComponent = this;

    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private Provider sj0Provider;

    private Provider rj0Provider;

    private Provider pf0Provider;

    private Provider of0Provider;

    private Provider sf0Provider;

    private Provider tf0Provider;

    private Provider xf0Provider;

    private Provider wf0Provider;

    private Provider vf0Provider;

    private Provider rf0Provider;

    private Provider qf0Provider;

    private Provider uf0Provider;

    private Provider lf0Provider;

    private Provider nf0Provider;

    private Provider qj0Provider;

    private Provider tj0Provider;

    private Provider mf0Provider;

    private Provider pj0Provider;

    private Provider g20Provider;

    private Provider lj0Provider;

    private Provider dj0Provider;

    private Provider uj0Provider;

    private KycFlowComponentImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent, oj0 oj0Param,
        kj0 kj0Param, f20 f2ModuleParam, kf0 kf0Param) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;

      initialize(oj0Param, kj0Param, f2ModuleParam, kf0Param);

    }

    @Override
    public nj0 kycA() {
      return (nj0) sj0Provider.get();
    }

    @Override
    public gk0 kycB() {
      return (gk0) uj0Provider.get();
    }

    @Override
    public zj0 kycC() {
      return (zj0) qj0Provider.get();
    }

    /**
     * Order: rj0 and the twelve kf0 bindings before qj0; rj0 before tj0; qj0 and mf0 before pj0;
     * g20 before lj0; all of these before uj0.
     */
    private void initialize(final oj0 oj0Param, final kj0 kj0Param, final f20 f2ModuleParam,
        final kf0 kf0Param) {
      this.sj0Provider = DoubleCheck.provider(sj0.a(oj0Param));
      this.rj0Provider = DoubleCheck.provider(rj0.a(oj0Param, appSubcomponent.d8Provider));
      this.pf0Provider = DoubleCheck.provider(pf0.a(kf0Param));
      this.of0Provider = DoubleCheck.provider(of0.a(kf0Param));
      this.sf0Provider = DoubleCheck.provider(sf0.a(kf0Param));
      this.tf0Provider = DoubleCheck.provider(tf0.a(kf0Param));
      this.xf0Provider = DoubleCheck.provider(xf0.a(kf0Param));
      this.wf0Provider = DoubleCheck.provider(wf0.a(kf0Param));
      this.vf0Provider = DoubleCheck.provider(vf0.a(kf0Param));
      this.rf0Provider = DoubleCheck.provider(rf0.a(kf0Param));
      this.qf0Provider = DoubleCheck.provider(qf0.a(kf0Param));
      this.uf0Provider = DoubleCheck.provider(uf0.a(kf0Param));
      this.lf0Provider = DoubleCheck.provider(lf0.a(kf0Param));
      this.nf0Provider = DoubleCheck.provider(nf0.a(kf0Param));
      // Arguments are positional. Reordering the kf0 providers here would change which value fills
      // each qj0 parameter without any compile error, since every field has the raw Provider type.
      this.qj0Provider = DoubleCheck.provider(qj0.a(oj0Param, appComponent.apProvider, appSubcomponent.dsProvider,
          rj0Provider, pf0Provider, of0Provider, sf0Provider, tf0Provider, xf0Provider, wf0Provider, vf0Provider,
          rf0Provider, qf0Provider, uf0Provider, lf0Provider, nf0Provider, appSubcomponent.coroutineScopeProvider));
      this.tj0Provider = DoubleCheck.provider(tj0.a(oj0Param, rj0Provider));
      this.mf0Provider = DoubleCheck.provider(mf0.a(kf0Param));
      this.pj0Provider = DoubleCheck.provider(pj0.a(oj0Param, qj0Provider, mf0Provider));
      this.g20Provider = g20.a(f2ModuleParam, appSubcomponent.ijProvider, appSubcomponent.kjProvider,
          appSubcomponent.coroutineScopeProvider);
      // Same unwrapped g20 cast as in the document component. lj0 also takes the subcomponent's
      // pProvider.
      this.lj0Provider = DoubleCheck.provider(lj0.a(kj0Param, (g20) g20Provider, appSubcomponent.fsProvider,
          appSubcomponent.pProvider));
      this.dj0Provider = DoubleCheck.provider(dj0.a());
      // uj0 joins tj0, pj0, lj0 and dj0 with the root ap and the shared scope. kycB returns its
      // cached value.
      this.uj0Provider = DoubleCheck.provider(uj0.a(oj0Param, appComponent.apProvider, tj0Provider, pj0Provider,
          lj0Provider, dj0Provider, appSubcomponent.fsProvider, appSubcomponent.coroutineScopeProvider));
    }
  }

  /**
   * build() creates a new gq module each time.
   */
  private static final class UploadComponentFactoryImpl implements UploadComponent.UploadComponentFactory {
    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private UploadComponentFactoryImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
    }

    @Override
    public UploadComponent build() {
      return new UploadComponentImpl(appComponent, appSubcomponent, new gq());
    }
  }

  /**
   * Upload feature graph. All its bindings come from one gq module plus the root ap and the
   * subcomponent's fs, l and coroutine scope.
   */
  private static final class UploadComponentImpl implements UploadComponent {
    private final UploadComponentImpl uploadComponent = this;

    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private Provider brProvider;

    private Provider kqProvider;

    private Provider oqProvider;

    private Provider iqProvider;

    private Provider mqProvider;

    private Provider hqProvider;

    private Provider jqProvider;

    private Provider tqProvider;

    private Provider lqProvider;

    private Provider nqProvider;

    private Provider pqProvider;

    private UploadComponentImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent,
        gq gqModuleParam) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;

      initialize(gqModuleParam);

    }

    @Override
    public fr uploadB() {
      return (fr) pqProvider.get();
    }

    @Override
    public fq uploadA() {
      return (fq) kqProvider.get();
    }

    @Override
    public ViewModelStoreOwner uploadC() {
      return (ViewModelStoreOwner) appSubcomponent.viewModelStoreOwnerProvider.get();
    }

    /**
     * Order: br before kq; mq before hq; jq before tq before lq before nq; every pq input before
     * pq.
     */
    private void initialize(final gq gqModuleParam) {
      this.brProvider = DoubleCheck.provider(br.a());
      this.kqProvider = DoubleCheck.provider(kq.a(gqModuleParam, brProvider));
      this.oqProvider = DoubleCheck.provider(oq.a(gqModuleParam));
      this.iqProvider = DoubleCheck.provider(iq.a(gqModuleParam));
      this.mqProvider = DoubleCheck.provider(mq.a(gqModuleParam));
      this.hqProvider = DoubleCheck.provider(hq.a(gqModuleParam, mqProvider));
      this.jqProvider = DoubleCheck.provider(jq.a(gqModuleParam, appComponent.apProvider));
      this.tqProvider = DoubleCheck.provider(tq.a(jqProvider));
      this.lqProvider = DoubleCheck.provider(lq.a(gqModuleParam, tqProvider));
      this.nqProvider = DoubleCheck.provider(nq.a(gqModuleParam, lqProvider));
      // pq needs oq, iq, hq, nq and mq from this graph plus three subcomponent bindings; uploadB
      // returns its cached value.
      this.pqProvider = DoubleCheck.provider(pq.a(gqModuleParam, oqProvider, appSubcomponent.fsProvider, iqProvider,
          hqProvider, appSubcomponent.lProvider, nqProvider, mqProvider, appSubcomponent.coroutineScopeProvider));
    }
  }

  /**
   * build() creates a new rh0 module each time.
   */
  private static final class SessionComponentFactoryImpl implements SessionComponent.SessionComponentFactory {
    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private SessionComponentFactoryImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
    }

    @Override
    public SessionComponent build() {
      return new SessionComponentImpl(appComponent, appSubcomponent, new rh0());
    }
  }

  /**
   * Session feature graph. It mixes cached providers with accessors that build a fresh object on
   * every call.
   */
  private static final class SessionComponentImpl implements SessionComponent {
    private final SessionComponentImpl sessionComponent = this;

    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    /**
     * Kept as a field because createAh0, createDh0 and sessionD use it after construction.
     */
    private final rh0 rh0Module;

    private Provider mi0Provider;

    private Provider ri0Provider;

    private Provider hi0Provider;

    private Provider ii0Provider;

    private Provider ji0Provider;

    private Provider ki0Provider;

    private Provider si0Provider;

    private Provider ti0Provider;

    private Provider ui0Provider;

    private Provider xh0Provider;

    private Provider yh0Provider;

    private Provider ci0Provider;

    private Provider ei0Provider;

    private Provider vh0Provider;

    private Provider th0Provider;

    private Provider di0Provider;

    private Provider fi0Provider;

    private Provider gi0Provider;

    private Provider uh0Provider;

    private Provider sh0Provider;

    private Provider wi0Provider;

    private Provider zh0Provider;

    private Provider lhProvider;

    private Provider li0Provider;

    private Provider wh0Provider;

    private Provider ai0Provider;

    private Provider bi0Provider;

    private Provider ni0Provider;

    private Provider vi0Provider;

    private Provider pi0Provider;

    private Provider ug0Provider;

    private SessionComponentImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent,
        rh0 rh0Param) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
      this.rh0Module = rh0Param;

      initialize(rh0Param);

    }

    /**
     * Uses the ni0.a overload that takes resolved values, so each call builds a new ah0 from the
     * cached np and the KycTinFlowConfig supplied by ri0Provider.
     */
    private ah0 createAh0() {
      return ni0.a(rh0Module, (np) appComponent.apProvider.get(), (KycTinFlowConfig) ri0Provider.get());
    }

    /**
     * oi0.a builds a new dh0 on every call from the cached root np.
     */
    private dh0 createDh0() {
      return oi0.a(rh0Module, (np) appComponent.apProvider.get());
    }

    @Override
    public yj sessionA() {
      return (yj) appSubcomponent.d8Provider.get();
    }

    @Override
    public rh sessionB() {
      return (rh) bi0Provider.get();
    }

    @Override
    public jo sessionC() {
      return (jo) ui0Provider.get();
    }

    /**
     * Not cached: each sessionD call builds a new hh0 and also a new ah0 and dh0. pi0, ug0, fs,
     * vi0 and the scope come from cached providers.
     */
    @Override
    public hh0 sessionD() {
      return qi0.a(rh0Module, (gh0) pi0Provider.get(), (tg0) ug0Provider.get(), createAh0(), createDh0(),
          (ow) appSubcomponent.fsProvider.get(), (zi0) vi0Provider.get(),
          (CoroutineScope) appSubcomponent.coroutineScopeProvider.get());
    }

    @Override
    public kh0 sessionE() {
      return (kh0) si0Provider.get();
    }

    @Override
    public ViewModelStoreOwner sessionF() {
      return (ViewModelStoreOwner) appSubcomponent.viewModelStoreOwnerProvider.get();
    }

    /**
     * Order: mi0 and ri0 before hi0 and ii0; ii0 and ji0 before ki0 and si0; ci0, ei0 and vh0
     * before th0; di0, fi0 and gi0 before uh0; all bi0 inputs before bi0; ni0 and vi0 before pi0.
     */
    private void initialize(final rh0 rh0Param) {
      this.mi0Provider = DoubleCheck.provider(mi0.a(rh0Param));
      // ri0 supplies the KycTinFlowConfig cast in createAh0, and many session bindings take it as
      // an input.
      this.ri0Provider = DoubleCheck.provider(ri0.a(rh0Param, appComponent.apProvider));
      this.hi0Provider = DoubleCheck.provider(hi0.a(rh0Param, ri0Provider, appComponent.apProvider));
      this.ii0Provider = DoubleCheck.provider(ii0.a(rh0Param, mi0Provider, ri0Provider, appComponent.apProvider,
          hi0Provider));
      this.ji0Provider = DoubleCheck.provider(ji0.a(rh0Param, appComponent.apProvider));
      this.ki0Provider = DoubleCheck.provider(ki0.a(rh0Param, ii0Provider, ji0Provider));
      this.si0Provider = DoubleCheck.provider(si0.a(rh0Param, ki0Provider, ii0Provider, ji0Provider));
      this.ti0Provider = DoubleCheck.provider(ti0.a(rh0Param));
      this.ui0Provider = DoubleCheck.provider(ui0.a(rh0Param, ri0Provider, ti0Provider, appSubcomponent.fsProvider));
      this.xh0Provider = DoubleCheck.provider(xh0.a(rh0Param, appComponent.apProvider));
      this.yh0Provider = DoubleCheck.provider(yh0.a(rh0Param, appComponent.apProvider));
      this.ci0Provider = DoubleCheck.provider(ci0.a(rh0Param, appSubcomponent.fsProvider));
      this.ei0Provider = DoubleCheck.provider(ei0.a(rh0Param, appSubcomponent.fsProvider));
      this.vh0Provider = DoubleCheck.provider(vh0.a(rh0Param, appSubcomponent.fsProvider));
      this.th0Provider = DoubleCheck.provider(th0.a(rh0Param, ci0Provider, ei0Provider, vh0Provider));
      this.di0Provider = DoubleCheck.provider(di0.a(rh0Param));
      this.fi0Provider = DoubleCheck.provider(fi0.a(rh0Param));
      this.gi0Provider = DoubleCheck.provider(gi0.a(rh0Param));
      this.uh0Provider = DoubleCheck.provider(uh0.a(rh0Param, di0Provider, fi0Provider, gi0Provider));
      this.sh0Provider = DoubleCheck.provider(sh0.a(rh0Param, th0Provider, appSubcomponent.ijProvider, uh0Provider,
          appSubcomponent.jjProvider, appSubcomponent.coroutineScopeProvider));
      this.wi0Provider = DoubleCheck.provider(wi0.a(rh0Param));
      this.zh0Provider = DoubleCheck.provider(zh0.a(rh0Param, ri0Provider));
      // Unwrapped lh built from wi0, xh0 and zh0, following the same pattern as the payment
      // component.
      this.lhProvider = lh.a(wi0Provider, xh0Provider, zh0Provider);
      this.li0Provider = DoubleCheck.provider(li0.a(rh0Param));
      this.wh0Provider = DoubleCheck.provider(wh0.a(rh0Param, xh0Provider));
      this.ai0Provider = DoubleCheck.provider(ai0.a(rh0Param, qh.a()));
      this.bi0Provider = DoubleCheck.provider(bi0.a(rh0Param, xh0Provider, yh0Provider, sh0Provider, lhProvider,
          li0Provider, appSubcomponent.fsProvider, wh0Provider, appSubcomponent.coroutineScopeProvider, ai0Provider));
      // Provider-taking ni0.a overload, left unwrapped and fed to pi0. createAh0 calls the
      // value-taking overload directly instead of going through this field.
      this.ni0Provider = ni0.a(rh0Param, appComponent.apProvider, ri0Provider);
      this.vi0Provider = DoubleCheck.provider(vi0.a(rh0Param, ri0Provider));
      this.pi0Provider = DoubleCheck.provider(pi0.a(rh0Param, ni0Provider, ri0Provider, vi0Provider));
      this.ug0Provider = DoubleCheck.provider(ug0.a());
    }
  }

  /**
   * Report feature graph. Its bindings come from t9 plus the root ap and the subcomponent's f, e,
   * g8, fs and coroutine scope.
   */
  private static final class ReportComponentImpl implements ReportComponent {
    private final ReportComponentImpl reportComponent = this;

    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private Provider p9Provider;

    private Provider w9Provider;

    private Provider y9Provider;

    private Provider caProvider;

    private Provider x9Provider;

    private Provider u9Provider;

    private Provider v9Provider;

    private ReportComponentImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent, t9 t9Param) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;

      initialize(t9Param);

    }

    @Override
    public r9 reportB() {
      return (r9) v9Provider.get();
    }

    @Override
    public s9 reportA() {
      return (s9) w9Provider.get();
    }

    /**
     * Order: p9 before w9; y9 before ca before x9 before u9; u9 and x9 before v9.
     */
    private void initialize(final t9 t9Param) {
      this.p9Provider = DoubleCheck.provider(p9.a());
      this.w9Provider = DoubleCheck.provider(w9.a(t9Param, p9Provider));
      this.y9Provider = DoubleCheck.provider(y9.a(t9Param, appComponent.apProvider));
      // ca takes no module argument; it combines y9 with the subcomponent's f and e.
      this.caProvider = DoubleCheck.provider(ca.a(y9Provider, appSubcomponent.fProvider, appSubcomponent.eProvider));
      this.x9Provider = DoubleCheck.provider(x9.a(t9Param, caProvider));
      this.u9Provider = DoubleCheck.provider(u9.a(t9Param, x9Provider));
      // z8.a() is called inline and not stored, so only v9 receives it. reportB returns v9's
      // cached value.
      this.v9Provider = DoubleCheck.provider(v9.a(t9Param, u9Provider, x9Provider, appSubcomponent.g8Provider,
          appSubcomponent.fsProvider, z8.a(), appSubcomponent.coroutineScopeProvider));
    }
  }

  /**
   * build() creates new ef, ve and cq modules and passes along the main component.
   */
  private static final class ScanComponentFactoryImpl implements ScanComponent.ScanComponentFactory {
    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private final MainComponentImpl mainComponent;

    private ScanComponentFactoryImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent,
        MainComponentImpl mainComponent) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
      this.mainComponent = mainComponent;
    }

    @Override
    public ScanComponent build() {
      return new ScanComponentImpl(appComponent, appSubcomponent, mainComponent, new ef(), new ve(), new cq());
    }
  }

  /**
   * Wired like SettingsComponentImpl: the same we, xe, mf, jf, lh, gf, hf, ff, if, kf and lf
   * chain. The one difference is that lf's fifth argument is dq here and qm0 there.
   */
  private static final class ScanComponentImpl implements ScanComponent {
    private final ScanComponentImpl scanComponent = this;

    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private final MainComponentImpl mainComponent;

    private Provider wd0Provider;

    private Provider weProvider;

    private Provider xeProvider;

    private Provider mfProvider;

    private Provider jfProvider;

    private Provider lhProvider;

    private Provider dqProvider;

    private Provider gfProvider;

    private Provider hfProvider;

    private Provider ffProvider;

    private Provider ifProvider;

    private Provider kfProvider;

    private Provider lfProvider;

    private ScanComponentImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent,
        MainComponentImpl mainComponent, ef efParam, ve veParam, cq cqParam) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
      this.mainComponent = mainComponent;

      initialize(efParam, veParam, cqParam);

    }

    @Override
    public rh scanB() {
      return (rh) lfProvider.get();
    }

    @Override
    public ViewModelStoreOwner scanD() {
      return (ViewModelStoreOwner) appSubcomponent.viewModelStoreOwnerProvider.get();
    }

    @Override
    public yj scanA() {
      return (yj) appSubcomponent.d8Provider.get();
    }

    @Override
    public vd0 scanC() {
      return (vd0) wd0Provider.get();
    }

    /**
     * Order: we and xe before lh, if and lf; mf and jf before lh; gf and hf before ff; all of lf's
     * inputs before lf.
     */
    private void initialize(final ef efParam, final ve veParam, final cq cqParam) {
      this.wd0Provider = DoubleCheck.provider(wd0.a());
      // Reads the main component's cached qe, so we and xe build on the same object the main graph
      // uses.
      this.weProvider = DoubleCheck.provider(we.a(veParam, mainComponent.qeProvider));
      this.xeProvider = DoubleCheck.provider(xe.a(veParam, mainComponent.qeProvider));
      this.mfProvider = DoubleCheck.provider(mf.a(efParam, appSubcomponent.d8Provider));
      this.jfProvider = DoubleCheck.provider(jf.a(efParam));
      this.lhProvider = lh.a(mfProvider, weProvider, jfProvider);
      this.dqProvider = DoubleCheck.provider(dq.a(cqParam));
      // gf combines the main component's je, me and he; hf below combines ke, ne and oe.
      this.gfProvider = DoubleCheck.provider(gf.a(efParam, mainComponent.jeProvider, mainComponent.meProvider,
          mainComponent.heProvider));
      this.hfProvider = DoubleCheck.provider(hf.a(efParam, mainComponent.keProvider, mainComponent.neProvider,
          mainComponent.oeProvider));
      this.ffProvider = DoubleCheck.provider(ff.a(efParam, gfProvider, appSubcomponent.ijProvider, hfProvider,
          appSubcomponent.jjProvider, appSubcomponent.coroutineScopeProvider));
      this.ifProvider = DoubleCheck.provider(if_.a(efParam, weProvider));
      this.kfProvider = DoubleCheck.provider(kf.a(efParam, qh.a()));
      // scanB returns lf's cached value. Each scan component has its own lf, even when built from
      // the same main component.
      this.lfProvider = DoubleCheck.provider(lf.a(efParam, weProvider, xeProvider, lhProvider, dqProvider, ffProvider,
          appSubcomponent.fsProvider, ifProvider, appSubcomponent.coroutineScopeProvider, kfProvider));
    }
  }

  /**
   * Stores the three parents; build() creates new qc0 and nc0 modules each time.
   */
  private static final class ProfileComponentFactoryImpl implements ProfileComponent.ProfileComponentFactory {
    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private final DocumentComponentImpl documentComponent;

    private ProfileComponentFactoryImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent,
        DocumentComponentImpl documentComponent) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
      this.documentComponent = documentComponent;
    }

    @Override
    public ProfileComponent build() {
      return new ProfileComponentImpl(appComponent, appSubcomponent, documentComponent, new qc0(), new nc0());
    }
  }

  /**
   * Profile feature graph. It reads the document component's hb0, zm and an providers alongside
   * subcomponent bindings.
   */
  private static final class ProfileComponentImpl implements ProfileComponent {
    private final ProfileComponentImpl profileComponent = this;

    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private final DocumentComponentImpl documentComponent;

    private Provider yd0Provider;

    private Provider oc0Provider;

    private Provider tc0Provider;

    private Provider rc0Provider;

    private Provider sc0Provider;

    private Provider uc0Provider;

    private ProfileComponentImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent,
        DocumentComponentImpl documentComponent, qc0 qc0Param, nc0 nc0Param) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
      this.documentComponent = documentComponent;

      initialize(qc0Param, nc0Param);

    }

    @Override
    public cd0 profileC() {
      return (cd0) uc0Provider.get();
    }

    @Override
    public ViewModelStoreOwner profileD() {
      return (ViewModelStoreOwner) appSubcomponent.viewModelStoreOwnerProvider.get();
    }

    @Override
    public yj profileA() {
      return (yj) appSubcomponent.d8Provider.get();
    }

    @Override
    public xd0 profileB() {
      return (xd0) yd0Provider.get();
    }

    /**
     * Order: oc0, tc0, rc0 and sc0 all precede uc0, which profileC returns.
     */
    private void initialize(final qc0 qc0Param, final nc0 nc0Param) {
      this.yd0Provider = DoubleCheck.provider(yd0.a());
      this.oc0Provider = DoubleCheck.provider(oc0.a(nc0Param, documentComponent.hb0Provider));
      this.tc0Provider = DoubleCheck.provider(tc0.a(qc0Param));
      // rc0 needs the document component's zm and an as well as the subcomponent's ij, jj and
      // coroutine scope.
      this.rc0Provider = DoubleCheck.provider(rc0.a(qc0Param, documentComponent.zmProvider, appSubcomponent.ijProvider,
          documentComponent.anProvider, appSubcomponent.jjProvider, appSubcomponent.coroutineScopeProvider));
      this.sc0Provider = DoubleCheck.provider(sc0.a(qc0Param));
      this.uc0Provider = DoubleCheck.provider(uc0.a(qc0Param, oc0Provider, tc0Provider, rc0Provider,
          appSubcomponent.fsProvider, sc0Provider, appSubcomponent.coroutineScopeProvider));
    }
  }

  /**
   * build() creates new ef, ve and nm0 modules; ef and ve are separate instances from any scan
   * component's.
   */
  private static final class SettingsComponentFactoryImpl implements SettingsComponent.SettingsComponentFactory {
    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private final MainComponentImpl mainComponent;

    private SettingsComponentFactoryImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent,
        MainComponentImpl mainComponent) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
      this.mainComponent = mainComponent;
    }

    @Override
    public SettingsComponent build() {
      return new SettingsComponentImpl(appComponent, appSubcomponent, mainComponent, new ef(), new ve(), new nm0());
    }
  }

  /**
   * Settings graph built on a main component. Apart from qm0 replacing dq as lf's fifth input, it
   * is wired like the scan component.
   */
  private static final class SettingsComponentImpl implements SettingsComponent {
    private final SettingsComponentImpl settingsComponent = this;

    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private final MainComponentImpl mainComponent;

    private Provider wd0Provider;

    private Provider weProvider;

    private Provider xeProvider;

    private Provider mfProvider;

    private Provider jfProvider;

    private Provider lhProvider;

    private Provider pm0Provider;

    private Provider rm0Provider;

    private Provider om0Provider;

    private Provider qm0Provider;

    private Provider gfProvider;

    private Provider hfProvider;

    private Provider ffProvider;

    private Provider ifProvider;

    private Provider kfProvider;

    private Provider lfProvider;

    private SettingsComponentImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent,
        MainComponentImpl mainComponent, ef efParam, ve veParam, nm0 nm0Param) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
      this.mainComponent = mainComponent;

      initialize(efParam, veParam, nm0Param);

    }

    @Override
    public yj settingsA() {
      return (yj) appSubcomponent.d8Provider.get();
    }

    @Override
    public vd0 settingsC() {
      return (vd0) wd0Provider.get();
    }

    @Override
    public rh settingsB() {
      return (rh) lfProvider.get();
    }

    @Override
    public ViewModelStoreOwner settingsD() {
      return (ViewModelStoreOwner) appSubcomponent.viewModelStoreOwnerProvider.get();
    }

    /**
     * Order: pm0, rm0 and om0 before qm0; we, xe, lh, qm0, ff, if and kf before lf.
     */
    private void initialize(final ef efParam, final ve veParam, final nm0 nm0Param) {
      this.wd0Provider = DoubleCheck.provider(wd0.a());
      this.weProvider = DoubleCheck.provider(we.a(veParam, mainComponent.qeProvider));
      this.xeProvider = DoubleCheck.provider(xe.a(veParam, mainComponent.qeProvider));
      this.mfProvider = DoubleCheck.provider(mf.a(efParam, appSubcomponent.d8Provider));
      this.jfProvider = DoubleCheck.provider(jf.a(efParam));
      this.lhProvider = lh.a(mfProvider, weProvider, jfProvider);
      this.pm0Provider = DoubleCheck.provider(pm0.a(nm0Param, appComponent.bpProvider));
      this.rm0Provider = DoubleCheck.provider(rm0.a(nm0Param, appComponent.epProvider));
      // om0 receives the main component's unwrapped g20Provider and cached wm, so it shares the
      // main graph's d20 source.
      this.om0Provider = DoubleCheck.provider(om0.a(nm0Param, mainComponent.g20Provider, mainComponent.wmProvider,
          appSubcomponent.fsProvider));
      // qm0 gathers root bp, main xb and qe, and the three nm0 bindings. Its value feeds lf in
      // place of the scan component's dq.
      this.qm0Provider = DoubleCheck.provider(qm0.a(nm0Param, pm0Provider, appComponent.bpProvider,
          mainComponent.xbProvider, mainComponent.qeProvider, rm0Provider, om0Provider));
      this.gfProvider = DoubleCheck.provider(gf.a(efParam, mainComponent.jeProvider, mainComponent.meProvider,
          mainComponent.heProvider));
      this.hfProvider = DoubleCheck.provider(hf.a(efParam, mainComponent.keProvider, mainComponent.neProvider,
          mainComponent.oeProvider));
      this.ffProvider = DoubleCheck.provider(ff.a(efParam, gfProvider, appSubcomponent.ijProvider, hfProvider,
          appSubcomponent.jjProvider, appSubcomponent.coroutineScopeProvider));
      this.ifProvider = DoubleCheck.provider(if_.a(efParam, weProvider));
      this.kfProvider = DoubleCheck.provider(kf.a(efParam, qh.a()));
      this.lfProvider = DoubleCheck.provider(lf.a(efParam, weProvider, xeProvider, lhProvider, qm0Provider, ffProvider,
          appSubcomponent.fsProvider, ifProvider, appSubcomponent.coroutineScopeProvider, kfProvider));
    }
  }

  /**
   * build() creates new oj0, kj0, f20 and lk0 modules each time.
   */
  private static final class FlowComponentFactoryImpl implements FlowComponent.FlowComponentFactory {
    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private FlowComponentFactoryImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;
    }

    @Override
    public FlowComponent build() {
      return new FlowComponentImpl(appComponent, appSubcomponent, new oj0(), new kj0(), new f20(), new lk0());
    }
  }

  /**
   * Same shape as KycFlowComponentImpl. Here the twelve qj0 inputs and the pj0 input come from
   * lk0, each reading the root's ppProvider.
   */
  private static final class FlowComponentImpl implements FlowComponent {
    private final FlowComponentImpl flowComponent = this;

    private final AppComponentImpl appComponent;

    private final AppSubcomponentImpl appSubcomponent;

    private Provider sj0Provider;

    private Provider rj0Provider;

    private Provider qk0Provider;

    private Provider pk0Provider;

    private Provider tk0Provider;

    private Provider uk0Provider;

    private Provider yk0Provider;

    private Provider xk0Provider;

    private Provider wk0Provider;

    private Provider sk0Provider;

    private Provider rk0Provider;

    private Provider vk0Provider;

    private Provider mk0Provider;

    private Provider ok0Provider;

    private Provider qj0Provider;

    private Provider tj0Provider;

    private Provider nk0Provider;

    private Provider pj0Provider;

    private Provider g20Provider;

    private Provider lj0Provider;

    private Provider dj0Provider;

    private Provider uj0Provider;

    private FlowComponentImpl(AppComponentImpl appComponent, AppSubcomponentImpl appSubcomponent, oj0 oj0Param,
        kj0 kj0Param, f20 f2ModuleParam, lk0 lk0Param) {
      this.appComponent = appComponent;
      this.appSubcomponent = appSubcomponent;

      initialize(oj0Param, kj0Param, f2ModuleParam, lk0Param);

    }

    @Override
    public gk0 flowB() {
      return (gk0) uj0Provider.get();
    }

    @Override
    public nj0 flowA() {
      return (nj0) sj0Provider.get();
    }

    @Override
    public zj0 flowC() {
      return (zj0) qj0Provider.get();
    }

    /**
     * Order: rj0 and the twelve lk0 bindings before qj0; rj0 before tj0; qj0 and nk0 before pj0;
     * g20 before lj0; all of these before uj0.
     */
    private void initialize(final oj0 oj0Param, final kj0 kj0Param, final f20 f2ModuleParam,
        final lk0 lk0Param) {
      this.sj0Provider = DoubleCheck.provider(sj0.a(oj0Param));
      this.rj0Provider = DoubleCheck.provider(rj0.a(oj0Param, appSubcomponent.d8Provider));
      // Each lk0 binding is cached here, but the root's ppProvider they read is not cached at the
      // root.
      this.qk0Provider = DoubleCheck.provider(qk0.a(lk0Param, appComponent.ppProvider));
      this.pk0Provider = DoubleCheck.provider(pk0.a(lk0Param, appComponent.ppProvider));
      this.tk0Provider = DoubleCheck.provider(tk0.a(lk0Param, appComponent.ppProvider));
      this.uk0Provider = DoubleCheck.provider(uk0.a(lk0Param, appComponent.ppProvider));
      this.yk0Provider = DoubleCheck.provider(yk0.a(lk0Param, appComponent.ppProvider));
      this.xk0Provider = DoubleCheck.provider(xk0.a(lk0Param, appComponent.ppProvider));
      this.wk0Provider = DoubleCheck.provider(wk0.a(lk0Param, appComponent.ppProvider));
      this.sk0Provider = DoubleCheck.provider(sk0.a(lk0Param, appComponent.ppProvider));
      this.rk0Provider = DoubleCheck.provider(rk0.a(lk0Param, appComponent.ppProvider));
      this.vk0Provider = DoubleCheck.provider(vk0.a(lk0Param, appComponent.ppProvider));
      this.mk0Provider = DoubleCheck.provider(mk0.a(lk0Param, appComponent.ppProvider));
      this.ok0Provider = DoubleCheck.provider(ok0.a(lk0Param, appComponent.ppProvider));
      // Positional arguments again. The lk0 providers fill the same parameter slots that the kf0
      // providers fill in KycFlowComponentImpl.
      this.qj0Provider = DoubleCheck.provider(qj0.a(oj0Param, appComponent.apProvider, appSubcomponent.dsProvider,
          rj0Provider, qk0Provider, pk0Provider, tk0Provider, uk0Provider, yk0Provider, xk0Provider, wk0Provider,
          sk0Provider, rk0Provider, vk0Provider, mk0Provider, ok0Provider, appSubcomponent.coroutineScopeProvider));
      this.tj0Provider = DoubleCheck.provider(tj0.a(oj0Param, rj0Provider));
      this.nk0Provider = DoubleCheck.provider(nk0.a(lk0Param, appComponent.ppProvider));
      this.pj0Provider = DoubleCheck.provider(pj0.a(oj0Param, qj0Provider, nk0Provider));
      this.g20Provider = g20.a(f2ModuleParam, appSubcomponent.ijProvider, appSubcomponent.kjProvider,
          appSubcomponent.coroutineScopeProvider);
      this.lj0Provider = DoubleCheck.provider(lj0.a(kj0Param, (g20) g20Provider, appSubcomponent.fsProvider,
          appSubcomponent.pProvider));
      this.dj0Provider = DoubleCheck.provider(dj0.a());
      // uj0 joins tj0, pj0, lj0 and dj0 with the root ap and the shared scope. flowB returns its
      // cached value.
      this.uj0Provider = DoubleCheck.provider(uj0.a(oj0Param, appComponent.apProvider, tj0Provider, pj0Provider,
          lj0Provider, dj0Provider, appSubcomponent.fsProvider, appSubcomponent.coroutineScopeProvider));
    }
  }
}
