/*
 * Builds and wires a three-level dependency graph: a singleton component, activity components
 * created from it, and view or fragment components created from an activity. Each level's
 * initialize method wraps factories in DoubleCheck so each binding is created once per component
 * instance and then reused. Child components hold references to their parents and read the
 * parents' provider fields directly, so a parent must be fully initialized before any child is
 * built. Entry goes builder().singletonModule(...).build2(), then a() on the result for an
 * activity builder, then n() or t() on the activity component for a view or fragment builder.
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavHostController;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only the static entry point and the nested builder and implementation classes; it is never
 * instantiated in the code here.
 */
public abstract class DaggerAppComponent {
  /**
   * Each call hands back a new, empty builder, so module state is never shared between separate
   * builds.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the modules for the top-level component; only the v30 module can be supplied from
   * outside, the other two are created on demand in build2.
   */
  public static final class AppComponentBuilder {
    private v30 singletonModule;

    /**
     * No setter exists for this field or n70Module, so both stay null until build2 fills them with
     * new instances.
     */
    private k8 k8Module;

    private n70 n70Module;

    private AppComponentBuilder() {
    }

    /**
     * Passing null throws a NullPointerException here, at setup, rather than later inside build2.
     */
    public AppComponentBuilder singletonModule(v30 singletonModule) {
      this.singletonModule = Preconditions.checkNotNull(singletonModule);
      return this;
    }

    /**
     * Produces the top-level component; a second build2 on the same builder reuses the k8 and n70
     * instances created by the first call, because the null checks below find them already set.
     */
    public t30 build2() {
      // Throws IllegalStateException if singletonModule(...) was never called, since the singleton
      // providers cannot be created without it.
      Preconditions.checkBuilderRequirement(singletonModule, v30.class);
      // Defaults are filled lazily so that a builder reused for several builds hands the same
      // module objects to each component.
      if (k8Module == null) {
        this.k8Module = new k8();
      }
      if (n70Module == null) {
        this.n70Module = new n70();
      }
      // The returned component already has every singleton provider set up, because its
      // constructor runs initialize before returning.
      return new SingletonComponentImpl(singletonModule, k8Module, n70Module);
    }
  }

  /**
   * Created by ActivityComponentImpl.n(); it captures the activity component so every view
   * component it builds reads that activity's cached providers.
   */
  private static final class ViewComponentBuilder implements se0.a_2 {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ViewComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public se0 build() {
      // Every call creates fresh h50, h40, f20 and ze0 modules, so two view components built from
      // one builder share activity- and singleton-level objects but nothing cached at view level.
      return new ViewComponentImpl(singletonComponentImpl, activityComponentImpl, new h50(), new h40(), new f20(), new ze0());
    }
  }

  /**
   * Counterpart of ViewComponentBuilder for fragments, created by ActivityComponentImpl.t(); it
   * differs only in supplying an aa0 module where the view builder supplies ze0.
   */
  private static final class FragmentComponentBuilder implements b70.a_2 {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public b70 build() {
      // As with the view builder, each build gets new module instances while the singleton and
      // activity components passed in stay shared.
      return new FragmentComponentImpl(singletonComponentImpl, activityComponentImpl, new h50(), new h40(), new f20(), new aa0());
    }
  }

  /**
   * Requires both an application-level b module and an as module before build; the y7 and hj
   * modules are created inside build.
   */
  private static final class ActivityComponentBuilder implements q90.a_2 {
    private final SingletonComponentImpl singletonComponentImpl;

    private com.welrora.orca.internal.b applicationModule;

    private as activityModule;

    private ActivityComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    /**
     * The two overloads of a are told apart only by parameter type; passing null to either throws
     * NullPointerException immediately.
     */
    @Override
    public ActivityComponentBuilder a(com.welrora.orca.internal.b applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    @Override
    public ActivityComponentBuilder a(as activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Validates the required modules, then builds a component whose providers are cached per
     * activity component.
     */
    @Override
    public q90 build() {
      // Both checks throw IllegalStateException when the matching a(...) overload was not called;
      // the b module is checked first, so that error is reported when both are missing.
      Preconditions.checkBuilderRequirement(applicationModule, com.welrora.orca.internal.b.class);
      Preconditions.checkBuilderRequirement(activityModule, as.class);
      // New y7 and hj instances per build mean activity components never share those modules with
      // each other.
      return new ActivityComponentImpl(singletonComponentImpl, applicationModule, new y7(), new hj(), activityModule);
    }
  }

  /**
   * View-level component: initialize builds a chain of cached providers in dependency order, and
   * the accessor methods either return a cached instance or, for e() and j(), assemble a new
   * result on each call.
   */
  private static final class ViewComponentImpl implements se0 {
    /**
     * Kept as a field because e() and j() pass it to a60.a and q60.a at call time; the other
     * modules are only needed during initialize.
     */
    private final h50 h50Module;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final ViewComponentImpl viewComponentImpl = this;

    /**
     * Every provider field is assigned once, in initialize, and is null before that; the types are
     * raw, so each accessor casts the result of get().
     */
    private Provider z60Provider;

    private Provider g20Provider;

    private Provider u60Provider;

    private Provider n80Provider;

    private Provider h30Provider;

    private Provider z70Provider;

    private Provider c90Provider;

    private Provider c60Provider;

    private Provider e60Provider;

    private Provider m50Provider;

    private Provider d60Provider;

    private Provider cf0Provider;

    private Provider z40Provider;

    private Provider a50Provider;

    private Provider y40Provider;

    private Provider p40Provider;

    private Provider q40Provider;

    private Provider o40Provider;

    private Provider m40Provider;

    private Provider n40Provider;

    private Provider l40Provider;

    private Provider u40Provider;

    private Provider b60Provider;

    private Provider s40Provider;

    private Provider t40Provider;

    private Provider r40Provider;

    private Provider f60Provider;

    private Provider s50Provider;

    private Provider t50Provider;

    private Provider r60Provider;

    private Provider q50Provider;

    private Provider r50Provider;

    private Provider j70Provider;

    private Provider n50Provider;

    private Provider g60Provider;

    private Provider s60Provider;

    private Provider v60Provider;

    private Provider k60Provider;

    private Provider t60Provider;

    private Provider v50Provider;

    private Provider w60Provider;

    private Provider m60Provider;

    private Provider l60Provider;

    private Provider o60Provider;

    private Provider df0Provider;

    private Provider j40Provider;

    private Provider k40Provider;

    private Provider i40Provider;

    private Provider y60Provider;

    private Provider x60Provider;

    private Provider n60Provider;

    private Provider y50Provider;

    private Provider z50Provider;

    private Provider w50Provider;

    private Provider x50Provider;

    private Provider bf0Provider;

    private Provider ef0Provider;

    private Provider c30Provider;

    private Provider h60Provider;

    private Provider i60Provider;

    private Provider o50Provider;

    private Provider p50Provider;

    private Provider u50Provider;

    private Provider u70Provider;

    private Provider j60Provider;

    private Provider p60Provider;

    private Provider ff0Provider;

    private Provider af0Provider;

    private Provider w40Provider;

    private Provider x40Provider;

    private Provider v40Provider;

    private Provider x80Provider;

    /**
     * The parent references are stored before initialize runs because initialize reads
     * activityComponentImpl and singletonComponentImpl provider fields; reversing the order would
     * fail with a NullPointerException.
     */
    private ViewComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityComponentImpl activityComponentImpl, h50 h50Module, h40 h40Module, f20 f20Module,
        ze0 ze0Module) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.h50Module = h50Module;

      initialize(h50Module, h40Module, f20Module, ze0Module);

    }

    /**
     * Statement order matters: each factory receives the current value of the provider fields it
     * depends on, so a field used as an argument must already be assigned above, or null would be
     * captured and fail on first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final h50 h50Module, final h40 h40Module, final f20 f20Module, 
        final ze0 ze0Module) {
      // Assigned first because u60 below depends on it.
      this.z60Provider = DoubleCheck.provider(z60.a(h50Module, activityComponentImpl.gProvider));
      // Unscoped binding: not wrapped in DoubleCheck
      this.g20Provider = g20.a(f20Module, activityComponentImpl.ijProvider, activityComponentImpl.kjProvider, activityComponentImpl.coroutineScopeProvider);
      // The cast is needed because u60.a takes its dependency typed as g20, while the field holds
      // a raw Provider.
      this.u60Provider = DoubleCheck.provider(u60.a(h50Module, z60Provider, (g20) g20Provider, activityComponentImpl.fsProvider));
      this.n80Provider = DoubleCheck.provider(n80.a());
      this.h30Provider = DoubleCheck.provider(h30.a());
      this.z70Provider = DoubleCheck.provider(z70.a());
      this.c90Provider = DoubleCheck.provider(c90.a());
      // Depends on the four argument-free providers created just above, which is why they come
      // first.
      this.c60Provider = DoubleCheck.provider(c60.a(h50Module, u60Provider, n80Provider, h30Provider, z70Provider, c90Provider));
      this.e60Provider = DoubleCheck.provider(e60.a(h50Module));
      this.m50Provider = DoubleCheck.provider(m50.a(h50Module));
      // d60 uses the singleton firebaseCrashlyticsProvider and is in turn passed to many later
      // factories (z40, b60, r60, o60, y50, z50, p60), so it must be assigned before all of them.
      this.d60Provider = DoubleCheck.provider(d60.a(h50Module, singletonComponentImpl.firebaseCrashlyticsProvider));
      this.cf0Provider = DoubleCheck.provider(cf0.a(ze0Module));
      this.z40Provider = DoubleCheck.provider(z40.a(h40Module, activityComponentImpl.pProvider, d60Provider));
      this.a50Provider = DoubleCheck.provider(a50.a(h40Module));
      // y40, o40, l40, r40, i40 and v40 follow one shape: two h40-backed providers built just
      // before, plus the activity's ij, jj and coroutineScope providers.
      this.y40Provider = DoubleCheck.provider(y40.a(h40Module, z40Provider, activityComponentImpl.ijProvider, a50Provider, activityComponentImpl.jjProvider, activityComponentImpl.coroutineScopeProvider));
      this.p40Provider = DoubleCheck.provider(p40.a(h40Module, activityComponentImpl.pProvider));
      this.q40Provider = DoubleCheck.provider(q40.a(h40Module));
      this.o40Provider = DoubleCheck.provider(o40.a(h40Module, p40Provider, activityComponentImpl.ijProvider, q40Provider, activityComponentImpl.jjProvider, activityComponentImpl.coroutineScopeProvider));
      this.m40Provider = DoubleCheck.provider(m40.a(h40Module));
      this.n40Provider = DoubleCheck.provider(n40.a(h40Module));
      this.l40Provider = DoubleCheck.provider(l40.a(h40Module, m40Provider, n40Provider, activityComponentImpl.ijProvider, activityComponentImpl.jjProvider, activityComponentImpl.coroutineScopeProvider));
      // Aggregates three of those h40 chains; u40 is then used by b60, q50, y60 and the e() and
      // j() accessors, so the same cached instance reaches all of them.
      this.u40Provider = DoubleCheck.provider(u40.a(h40Module, y40Provider, o40Provider, l40Provider));
      // Uses cf0Provider from the ze0 module at this position; the fragment component passes
      // ka0Provider here instead, which is the main difference between the two graphs.
      this.b60Provider = DoubleCheck.provider(b60.a(h50Module, singletonComponentImpl.firebaseCrashlyticsProvider, d60Provider, m50Provider, activityComponentImpl.lProvider, cf0Provider, u40Provider, activityComponentImpl.kProvider, activityComponentImpl.coroutineScopeProvider));
      this.s40Provider = DoubleCheck.provider(s40.a(h40Module, activityComponentImpl.fsProvider));
      this.t40Provider = DoubleCheck.provider(t40.a(h40Module));
      this.r40Provider = DoubleCheck.provider(r40.a(h40Module, s40Provider, t40Provider, activityComponentImpl.ijProvider, activityComponentImpl.jjProvider, activityComponentImpl.coroutineScopeProvider));
      // Depends on b60 and r40, so it has to come after both chains are built.
      this.f60Provider = DoubleCheck.provider(f60.a(h50Module, e60Provider, activityComponentImpl.fsProvider, m50Provider, b60Provider, r40Provider));
      this.s50Provider = DoubleCheck.provider(s50.a(h50Module));
      this.t50Provider = DoubleCheck.provider(t50.a(h50Module));
      this.r60Provider = DoubleCheck.provider(r60.a(h50Module, d60Provider, singletonComponentImpl.provideFragmentNavigatorProvider));
      // Mixes the view-specific cf0 binding with r60, t50 and the shared u40 aggregate.
      this.q50Provider = DoubleCheck.provider(q50.a(h50Module, cf0Provider, r60Provider, t50Provider, u40Provider));
      this.r50Provider = DoubleCheck.provider(r50.a(h50Module));
      this.j70Provider = DoubleCheck.provider(j70.a());
      this.n50Provider = DoubleCheck.provider(n50.a(h50Module, o40Provider, j70Provider));
      // Pulls together nine dependencies, including q50 and n50; it is the instance returned by
      // d().
      this.g60Provider = DoubleCheck.provider(g60.a(h50Module, s50Provider, t50Provider, activityComponentImpl.fsProvider, q50Provider, activityComponentImpl.lProvider, r50Provider, activityComponentImpl.coroutineScopeProvider, n50Provider));
      this.s60Provider = DoubleCheck.provider(s60.a(h50Module));
      this.v60Provider = DoubleCheck.provider(v60.a(h50Module));
      this.k60Provider = DoubleCheck.provider(k60.a(h50Module));
      this.t60Provider = DoubleCheck.provider(t60.a(h50Module, o40Provider, k60Provider));
      // v50 is handed the uncached g20Provider itself rather than a DoubleCheck wrapper, so values
      // it obtains from that provider are not shared through this component's cache.
      this.v50Provider = DoubleCheck.provider(v50.a(h50Module, g20Provider, activityComponentImpl.fsProvider, activityComponentImpl.pProvider));
      // Depends on v50 and t60, both assigned just above; it backs c().
      this.w60Provider = DoubleCheck.provider(w60.a(h50Module, activityComponentImpl.fsProvider, s60Provider, v60Provider, t60Provider, v50Provider));
      this.m60Provider = DoubleCheck.provider(m60.a(h50Module));
      this.l60Provider = DoubleCheck.provider(l60.a(h50Module));
      this.o60Provider = DoubleCheck.provider(o60.a(h50Module, d60Provider));
      this.df0Provider = DoubleCheck.provider(df0.a(ze0Module));
      this.j40Provider = DoubleCheck.provider(j40.a(h40Module, activityComponentImpl.fsProvider));
      this.k40Provider = DoubleCheck.provider(k40.a(h40Module));
      this.i40Provider = DoubleCheck.provider(i40.a(h40Module, j40Provider, k40Provider, activityComponentImpl.ijProvider, activityComponentImpl.jjProvider, activityComponentImpl.coroutineScopeProvider));
      // Takes df0 from the ze0 module; the fragment graph passes la0 in this slot.
      this.y60Provider = DoubleCheck.provider(y60.a(h50Module, o60Provider, df0Provider, u40Provider, i40Provider));
      this.x60Provider = DoubleCheck.provider(x60.a(h50Module));
      // Consumes y60 and i40, so both chains must be complete before this line; it backs g().
      this.n60Provider = DoubleCheck.provider(n60.a(h50Module, m60Provider, l60Provider, y60Provider, i40Provider, activityComponentImpl.fsProvider, x60Provider, activityComponentImpl.coroutineScopeProvider));
      this.y50Provider = DoubleCheck.provider(y50.a(h50Module, d60Provider));
      this.z50Provider = DoubleCheck.provider(z50.a(h50Module, d60Provider));
      this.w50Provider = DoubleCheck.provider(w50.a(h50Module));
      this.x50Provider = DoubleCheck.provider(x50.a(h50Module, w50Provider));
      this.bf0Provider = DoubleCheck.provider(bf0.a(ze0Module, activityComponentImpl.gProvider));
      this.ef0Provider = DoubleCheck.provider(ef0.a(ze0Module));
      this.c30Provider = DoubleCheck.provider(c30.a());
      this.h60Provider = DoubleCheck.provider(h60.a(h50Module, w50Provider));
      this.i60Provider = DoubleCheck.provider(i60.a(h50Module, h60Provider));
      this.o50Provider = DoubleCheck.provider(o50.a(h50Module, activityComponentImpl.cProvider, activityComponentImpl.dProvider));
      this.p50Provider = DoubleCheck.provider(p50.a(h50Module, activityComponentImpl.gProvider));
      this.u50Provider = DoubleCheck.provider(u50.a(h50Module, activityComponentImpl.gProvider));
      this.u70Provider = DoubleCheck.provider(u70.a());
      // Combines seven view-level providers with the activity's fs provider; it backs i().
      this.j60Provider = DoubleCheck.provider(j60.a(h50Module, i60Provider, activityComponentImpl.fsProvider, h60Provider, o50Provider, p50Provider, u50Provider, u70Provider));
      this.p60Provider = DoubleCheck.provider(p60.a(h50Module, d60Provider));
      this.ff0Provider = DoubleCheck.provider(ff0.a(ze0Module));
      this.af0Provider = DoubleCheck.provider(af0.a(ze0Module));
      this.w40Provider = DoubleCheck.provider(w40.a(h40Module, activityComponentImpl.pProvider));
      this.x40Provider = DoubleCheck.provider(x40.a(h40Module));
      // Built last among the h40 chains because only j() uses it, as the second dj argument next
      // to u40.
      this.v40Provider = DoubleCheck.provider(v40.a(h40Module, w40Provider, x40Provider, activityComponentImpl.ijProvider, activityComponentImpl.jjProvider, activityComponentImpl.coroutineScopeProvider));
      this.x80Provider = DoubleCheck.provider(x80.a());
    }

    /**
     * Delegates to the activity component, so every view component from the same activity gets the
     * same ViewModelStoreOwner.
     */
    @Override
    public ViewModelStoreOwner a() {
      return (ViewModelStoreOwner) activityComponentImpl.viewModelStoreOwnerProvider.get();
    }

    @Override
    public yj b() {
      // Also cached at activity level, so views and fragments of one activity share this instance.
      return (yj) activityComponentImpl.d8Provider.get();
    }

    /**
     * Returns the DoubleCheck-cached object, so repeated calls on one view component return the
     * same instance.
     */
    @Override
    public ac0 c() {
      return (ac0) w60Provider.get();
    }

    @Override
    public fr d() {
      return (fr) g60Provider.get();
    }

    @Override
    public r30 e() {
      // Not cached: a60.a runs on every call and receives the current cached dependencies, so each
      // call builds its result from the same shared inputs.
      return a60.a(h50Module, (ow) activityComponentImpl.fsProvider.get(), (l30) y50Provider.get(), (n30) z50Provider.get(), (z20) x50Provider.get(), (i80) bf0Provider.get(), (u90) ef0Provider.get(), (dj) u40Provider.get(), (b30) c30Provider.get(), (CoroutineScope) activityComponentImpl.coroutineScopeProvider.get());
    }

    @Override
    public jo f() {
      return (jo) f60Provider.get();
    }

    @Override
    public r80 g() {
      return (r80) n60Provider.get();
    }

    @Override
    public f50 h() {
      return (f50) c60Provider.get();
    }

    @Override
    public c80 i() {
      return (c80) j60Provider.get();
    }

    @Override
    public k90 j() {
      // Like e(), this calls its factory method on every call; the two dj arguments come from
      // different providers, u40 and v40.
      return q60.a(h50Module, (ow) activityComponentImpl.fsProvider.get(), (g90) p60Provider.get(), (x90) ff0Provider.get(), (g80) af0Provider.get(), (dj) u40Provider.get(), (dj) v40Provider.get(), (w80) x80Provider.get(), (CoroutineScope) activityComponentImpl.coroutineScopeProvider.get());
    }
  }

  /**
   * Fragment-level component with the same layout as ViewComponentImpl, plus an aa0 branch that
   * reaches the singleton's provideRoomProvider; b60, q50, y60 and the e() and j() accessors are
   * fed from that branch instead of ze0.
   */
  private static final class FragmentComponentImpl implements b70 {
    private final h50 h50Module;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private Provider z60Provider;

    private Provider g20Provider;

    private Provider u60Provider;

    private Provider n80Provider;

    private Provider h30Provider;

    private Provider z70Provider;

    private Provider c90Provider;

    private Provider c60Provider;

    private Provider e60Provider;

    private Provider m50Provider;

    private Provider d60Provider;

    private Provider ba0Provider;

    private Provider j50Provider;

    private Provider i50Provider;

    private Provider ja0Provider;

    private Provider l50Provider;

    private Provider k50Provider;

    private Provider fa0Provider;

    private Provider ca0Provider;

    private Provider ka0Provider;

    private Provider z40Provider;

    private Provider a50Provider;

    private Provider y40Provider;

    private Provider p40Provider;

    private Provider q40Provider;

    private Provider o40Provider;

    private Provider m40Provider;

    private Provider n40Provider;

    private Provider l40Provider;

    private Provider u40Provider;

    private Provider b60Provider;

    private Provider s40Provider;

    private Provider t40Provider;

    private Provider r40Provider;

    private Provider f60Provider;

    private Provider s50Provider;

    private Provider t50Provider;

    private Provider r60Provider;

    private Provider q50Provider;

    private Provider r50Provider;

    private Provider j70Provider;

    private Provider n50Provider;

    private Provider g60Provider;

    private Provider s60Provider;

    private Provider v60Provider;

    private Provider k60Provider;

    private Provider t60Provider;

    private Provider v50Provider;

    private Provider w60Provider;

    private Provider m60Provider;

    private Provider l60Provider;

    private Provider o60Provider;

    private Provider la0Provider;

    private Provider j40Provider;

    private Provider k40Provider;

    private Provider i40Provider;

    private Provider y60Provider;

    private Provider x60Provider;

    private Provider n60Provider;

    private Provider y50Provider;

    private Provider z50Provider;

    private Provider w50Provider;

    private Provider x50Provider;

    private Provider ha0Provider;

    private Provider da0Provider;

    private Provider ea0Provider;

    private Provider ia0Provider;

    private Provider ma0Provider;

    private Provider c30Provider;

    private Provider h60Provider;

    private Provider i60Provider;

    private Provider o50Provider;

    private Provider p50Provider;

    private Provider u50Provider;

    private Provider u70Provider;

    private Provider j60Provider;

    private Provider p60Provider;

    private Provider na0Provider;

    private Provider ga0Provider;

    private Provider w40Provider;

    private Provider x40Provider;

    private Provider v40Provider;

    private Provider x80Provider;

    /**
     * As in the view component, the parents are stored first because initialize reads their
     * provider fields.
     */
    private FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityComponentImpl activityComponentImpl, h50 h50Module, h40 h40Module, f20 f20Module,
        aa0 aa0Module) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.h50Module = h50Module;

      initialize(h50Module, h40Module, f20Module, aa0Module);

    }

    /**
     * Same ordering rule as the view initialize: a provider must be assigned before any later
     * factory call that lists it as an argument.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final h50 h50Module, final h40 h40Module, final f20 f20Module, 
        final aa0 aa0Module) {
      this.z60Provider = DoubleCheck.provider(z60.a(h50Module, activityComponentImpl.gProvider));
      // Unscoped binding: not wrapped in DoubleCheck
      this.g20Provider = g20.a(f20Module, activityComponentImpl.ijProvider, activityComponentImpl.kjProvider, activityComponentImpl.coroutineScopeProvider);
      this.u60Provider = DoubleCheck.provider(u60.a(h50Module, z60Provider, (g20) g20Provider, activityComponentImpl.fsProvider));
      this.n80Provider = DoubleCheck.provider(n80.a());
      this.h30Provider = DoubleCheck.provider(h30.a());
      this.z70Provider = DoubleCheck.provider(z70.a());
      this.c90Provider = DoubleCheck.provider(c90.a());
      this.c60Provider = DoubleCheck.provider(c60.a(h50Module, u60Provider, n80Provider, h30Provider, z70Provider, c90Provider));
      this.e60Provider = DoubleCheck.provider(e60.a(h50Module));
      this.m50Provider = DoubleCheck.provider(m50.a(h50Module));
      this.d60Provider = DoubleCheck.provider(d60.a(h50Module, singletonComponentImpl.firebaseCrashlyticsProvider));
      // ba0 comes first in the aa0 branch because ja0, fa0, la0, ha0, ea0, ma0, na0 and ga0 all
      // depend on it.
      this.ba0Provider = DoubleCheck.provider(ba0.a(aa0Module));
      this.j50Provider = DoubleCheck.provider(j50.a(h50Module, d60Provider));
      // i50 and k50 below both draw on the singleton's provideRoomProvider, so the singleton-level
      // instance is shared by every fragment component.
      this.i50Provider = DoubleCheck.provider(i50.a(h50Module, singletonComponentImpl.provideRoomProvider, j50Provider));
      this.ja0Provider = DoubleCheck.provider(ja0.a(aa0Module, ba0Provider, i50Provider));
      this.l50Provider = DoubleCheck.provider(l50.a(h50Module, d60Provider));
      this.k50Provider = DoubleCheck.provider(k50.a(h50Module, singletonComponentImpl.provideRoomProvider, l50Provider));
      this.fa0Provider = DoubleCheck.provider(fa0.a(aa0Module, ba0Provider, k50Provider));
      // ca0 wraps fa0, which in turn depends on k50, so these three lines must keep this order.
      this.ca0Provider = DoubleCheck.provider(ca0.a(aa0Module, fa0Provider));
      // ka0 joins the i50-based ja0 and the k50-based ca0; it is later passed to b60 and q50.
      this.ka0Provider = DoubleCheck.provider(ka0.a(aa0Module, ja0Provider, ca0Provider));
      this.z40Provider = DoubleCheck.provider(z40.a(h40Module, activityComponentImpl.pProvider, d60Provider));
      this.a50Provider = DoubleCheck.provider(a50.a(h40Module));
      this.y40Provider = DoubleCheck.provider(y40.a(h40Module, z40Provider, activityComponentImpl.ijProvider, a50Provider, activityComponentImpl.jjProvider, activityComponentImpl.coroutineScopeProvider));
      this.p40Provider = DoubleCheck.provider(p40.a(h40Module, activityComponentImpl.pProvider));
      this.q40Provider = DoubleCheck.provider(q40.a(h40Module));
      this.o40Provider = DoubleCheck.provider(o40.a(h40Module, p40Provider, activityComponentImpl.ijProvider, q40Provider, activityComponentImpl.jjProvider, activityComponentImpl.coroutineScopeProvider));
      this.m40Provider = DoubleCheck.provider(m40.a(h40Module));
      this.n40Provider = DoubleCheck.provider(n40.a(h40Module));
      this.l40Provider = DoubleCheck.provider(l40.a(h40Module, m40Provider, n40Provider, activityComponentImpl.ijProvider, activityComponentImpl.jjProvider, activityComponentImpl.coroutineScopeProvider));
      this.u40Provider = DoubleCheck.provider(u40.a(h40Module, y40Provider, o40Provider, l40Provider));
      // Same as the view's b60, except that ka0Provider takes the position filled there by
      // cf0Provider.
      this.b60Provider = DoubleCheck.provider(b60.a(h50Module, singletonComponentImpl.firebaseCrashlyticsProvider, d60Provider, m50Provider, activityComponentImpl.lProvider, ka0Provider, u40Provider, activityComponentImpl.kProvider, activityComponentImpl.coroutineScopeProvider));
      this.s40Provider = DoubleCheck.provider(s40.a(h40Module, activityComponentImpl.fsProvider));
      this.t40Provider = DoubleCheck.provider(t40.a(h40Module));
      this.r40Provider = DoubleCheck.provider(r40.a(h40Module, s40Provider, t40Provider, activityComponentImpl.ijProvider, activityComponentImpl.jjProvider, activityComponentImpl.coroutineScopeProvider));
      this.f60Provider = DoubleCheck.provider(f60.a(h50Module, e60Provider, activityComponentImpl.fsProvider, m50Provider, b60Provider, r40Provider));
      this.s50Provider = DoubleCheck.provider(s50.a(h50Module));
      this.t50Provider = DoubleCheck.provider(t50.a(h50Module));
      this.r60Provider = DoubleCheck.provider(r60.a(h50Module, d60Provider, singletonComponentImpl.provideFragmentNavigatorProvider));
      // Again ka0Provider takes the slot held by cf0Provider in the view graph.
      this.q50Provider = DoubleCheck.provider(q50.a(h50Module, ka0Provider, r60Provider, t50Provider, u40Provider));
      this.r50Provider = DoubleCheck.provider(r50.a(h50Module));
      this.j70Provider = DoubleCheck.provider(j70.a());
      this.n50Provider = DoubleCheck.provider(n50.a(h50Module, o40Provider, j70Provider));
      this.g60Provider = DoubleCheck.provider(g60.a(h50Module, s50Provider, t50Provider, activityComponentImpl.fsProvider, q50Provider, activityComponentImpl.lProvider, r50Provider, activityComponentImpl.coroutineScopeProvider, n50Provider));
      this.s60Provider = DoubleCheck.provider(s60.a(h50Module));
      this.v60Provider = DoubleCheck.provider(v60.a(h50Module));
      this.k60Provider = DoubleCheck.provider(k60.a(h50Module));
      this.t60Provider = DoubleCheck.provider(t60.a(h50Module, o40Provider, k60Provider));
      this.v50Provider = DoubleCheck.provider(v50.a(h50Module, g20Provider, activityComponentImpl.fsProvider, activityComponentImpl.pProvider));
      this.w60Provider = DoubleCheck.provider(w60.a(h50Module, activityComponentImpl.fsProvider, s60Provider, v60Provider, t60Provider, v50Provider));
      this.m60Provider = DoubleCheck.provider(m60.a(h50Module));
      this.l60Provider = DoubleCheck.provider(l60.a(h50Module));
      this.o60Provider = DoubleCheck.provider(o60.a(h50Module, d60Provider));
      // la0 is used in y60 below where the view graph uses df0.
      this.la0Provider = DoubleCheck.provider(la0.a(aa0Module, ba0Provider, i50Provider, ca0Provider));
      this.j40Provider = DoubleCheck.provider(j40.a(h40Module, activityComponentImpl.fsProvider));
      this.k40Provider = DoubleCheck.provider(k40.a(h40Module));
      this.i40Provider = DoubleCheck.provider(i40.a(h40Module, j40Provider, k40Provider, activityComponentImpl.ijProvider, activityComponentImpl.jjProvider, activityComponentImpl.coroutineScopeProvider));
      this.y60Provider = DoubleCheck.provider(y60.a(h50Module, o60Provider, la0Provider, u40Provider, i40Provider));
      this.x60Provider = DoubleCheck.provider(x60.a(h50Module));
      this.n60Provider = DoubleCheck.provider(n60.a(h50Module, m60Provider, l60Provider, y60Provider, i40Provider, activityComponentImpl.fsProvider, x60Provider, activityComponentImpl.coroutineScopeProvider));
      this.y50Provider = DoubleCheck.provider(y50.a(h50Module, d60Provider));
      this.z50Provider = DoubleCheck.provider(z50.a(h50Module, d60Provider));
      this.w50Provider = DoubleCheck.provider(w50.a(h50Module));
      this.x50Provider = DoubleCheck.provider(x50.a(h50Module, w50Provider));
      // ha0, da0 and ea0 are the three inputs of ia0, so all three are assigned before it.
      this.ha0Provider = DoubleCheck.provider(ha0.a(aa0Module, ba0Provider, i50Provider));
      // da0 and ea0 read the activity's e8Provider, which itself depends on h8 and g at activity
      // level.
      this.da0Provider = DoubleCheck.provider(da0.a(aa0Module, i50Provider, activityComponentImpl.e8Provider));
      this.ea0Provider = DoubleCheck.provider(ea0.a(aa0Module, ba0Provider, i50Provider, activityComponentImpl.e8Provider));
      this.ia0Provider = DoubleCheck.provider(ia0.a(aa0Module, ha0Provider, da0Provider, ea0Provider));
      // ma0, na0 and ga0 are consumed only by the e() and j() accessors.
      this.ma0Provider = DoubleCheck.provider(ma0.a(aa0Module, ba0Provider, i50Provider, ca0Provider));
      this.c30Provider = DoubleCheck.provider(c30.a());
      this.h60Provider = DoubleCheck.provider(h60.a(h50Module, w50Provider));
      this.i60Provider = DoubleCheck.provider(i60.a(h50Module, h60Provider));
      this.o50Provider = DoubleCheck.provider(o50.a(h50Module, activityComponentImpl.cProvider, activityComponentImpl.dProvider));
      this.p50Provider = DoubleCheck.provider(p50.a(h50Module, activityComponentImpl.gProvider));
      this.u50Provider = DoubleCheck.provider(u50.a(h50Module, activityComponentImpl.gProvider));
      this.u70Provider = DoubleCheck.provider(u70.a());
      this.j60Provider = DoubleCheck.provider(j60.a(h50Module, i60Provider, activityComponentImpl.fsProvider, h60Provider, o50Provider, p50Provider, u50Provider, u70Provider));
      this.p60Provider = DoubleCheck.provider(p60.a(h50Module, d60Provider));
      this.na0Provider = DoubleCheck.provider(na0.a(aa0Module, ba0Provider, i50Provider, ca0Provider));
      this.ga0Provider = DoubleCheck.provider(ga0.a(aa0Module, ba0Provider, i50Provider));
      this.w40Provider = DoubleCheck.provider(w40.a(h40Module, activityComponentImpl.pProvider));
      this.x40Provider = DoubleCheck.provider(x40.a(h40Module));
      this.v40Provider = DoubleCheck.provider(v40.a(h40Module, w40Provider, x40Provider, activityComponentImpl.ijProvider, activityComponentImpl.jjProvider, activityComponentImpl.coroutineScopeProvider));
      this.x80Provider = DoubleCheck.provider(x80.a());
    }

    @Override
    public yj b() {
      return (yj) activityComponentImpl.d8Provider.get();
    }

    @Override
    public ac0 c() {
      return (ac0) w60Provider.get();
    }

    @Override
    public fr d() {
      return (fr) g60Provider.get();
    }

    @Override
    public r30 e() {
      // Same call as the view e(), with ia0 and ma0 in the positions where the view passes bf0 and
      // ef0; a new result is assembled on each call.
      return a60.a(h50Module, (ow) activityComponentImpl.fsProvider.get(), (l30) y50Provider.get(), (n30) z50Provider.get(), (z20) x50Provider.get(), (i80) ia0Provider.get(), (u90) ma0Provider.get(), (dj) u40Provider.get(), (b30) c30Provider.get(), (CoroutineScope) activityComponentImpl.coroutineScopeProvider.get());
    }

    @Override
    public jo f() {
      return (jo) f60Provider.get();
    }

    @Override
    public r80 g() {
      return (r80) n60Provider.get();
    }

    @Override
    public f50 h() {
      return (f50) c60Provider.get();
    }

    @Override
    public c80 i() {
      return (c80) j60Provider.get();
    }

    @Override
    public k90 j() {
      // Matches the view j(), with na0 and ga0 replacing ff0 and af0.
      return q60.a(h50Module, (ow) activityComponentImpl.fsProvider.get(), (g90) p60Provider.get(), (x90) na0Provider.get(), (g80) ga0Provider.get(), (dj) u40Provider.get(), (dj) v40Provider.get(), (w80) x80Provider.get(), (CoroutineScope) activityComponentImpl.coroutineScopeProvider.get());
    }

    @Override
    public ViewModelStoreOwner a() {
      // Shares the activity-level owner with every view component from the same activity.
      return (ViewModelStoreOwner) activityComponentImpl.viewModelStoreOwnerProvider.get();
    }
  }

  /**
   * Activity-level component: it caches providers for one activity component and hands itself to
   * every view or fragment builder it creates, so those children share its instances.
   */
  private static final class ActivityComponentImpl implements q90 {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Assigned only in initialize; child components read these fields directly, so they must be
     * set before n() or t() is used.
     */
    private Provider pProvider;

    private Provider navHostControllerProvider;

    private Provider csProvider;

    private Provider hsProvider;

    private Provider gsProvider;

    private Provider dsProvider;

    private Provider ljProvider;

    private Provider gProvider;

    private Provider viewModelStoreOwnerProvider;

    private Provider coroutineScopeProvider;

    private Provider mProvider;

    private Provider bsProvider;

    private Provider fsProvider;

    private Provider d8Provider;

    private Provider ijProvider;

    private Provider kjProvider;

    private Provider lProvider;

    private Provider jjProvider;

    private Provider kProvider;

    private Provider h8Provider;

    private Provider e8Provider;

    private Provider cProvider;

    private Provider dProvider;

    /**
     * The singleton reference is set before initialize because pProvider and dsProvider read
     * singleton provider fields.
     */
    private ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
        com.welrora.orca.internal.b applicationModule, y7 y7Module, hj hjModule,
        as activityModule) {
      this.singletonComponentImpl = singletonComponentImpl;

      initialize(applicationModule, y7Module, hjModule, activityModule);

    }

    /**
     * Dependency order is fixed here too: e.g. coroutineScopeProvider must precede mProvider and
     * bsProvider, and h8Provider must precede e8Provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.welrora.orca.internal.b applicationModule,
        final y7 y7Module, final hj hjModule, final as activityModule) {
      // Uses the singleton's applicationProvider, so all activity components work from the same
      // application-level object.
      this.pProvider = DoubleCheck.provider(p.a(applicationModule, singletonComponentImpl.applicationProvider));
      this.navHostControllerProvider = DoubleCheck.provider(es.a(activityModule));
      // cs wraps the navHostController provider assigned just above; gs below wraps hs the same
      // way.
      this.csProvider = DoubleCheck.provider(cs.a(activityModule, navHostControllerProvider));
      this.hsProvider = DoubleCheck.provider(hs.a(activityModule));
      this.gsProvider = DoubleCheck.provider(gs.a(activityModule, hsProvider));
      // Combines the singleton provideFragmentNavigatorProvider with p, cs and gs, so all three
      // must already be set.
      this.dsProvider = DoubleCheck.provider(ds.a(activityModule, singletonComponentImpl.provideFragmentNavigatorProvider, pProvider, csProvider, gsProvider));
      this.ljProvider = DoubleCheck.provider(lj.a(hjModule));
      this.gProvider = DoubleCheck.provider(com.welrora.orca.internal.g.a(applicationModule));
      this.viewModelStoreOwnerProvider = DoubleCheck.provider(t.a(applicationModule));
      // Depends on the viewModelStoreOwner provider, so the scope handed to every child component
      // is derived from that owner.
      this.coroutineScopeProvider = DoubleCheck.provider(com.welrora.orca.internal.h.a(applicationModule, viewModelStoreOwnerProvider));
      this.mProvider = DoubleCheck.provider(m.a(applicationModule, gProvider, pProvider, coroutineScopeProvider));
      this.bsProvider = DoubleCheck.provider(bs.a(activityModule, dsProvider, coroutineScopeProvider));
      // fs sits at the end of the ds to bs chain and is read by many view and fragment bindings as
      // well as by A().
      this.fsProvider = DoubleCheck.provider(fs.a(activityModule, bsProvider));
      this.d8Provider = DoubleCheck.provider(d8.a(y7Module, gProvider));
      this.ijProvider = DoubleCheck.provider(ij.a(hjModule));
      this.kjProvider = DoubleCheck.provider(kj.a(hjModule));
      this.lProvider = DoubleCheck.provider(l.a(applicationModule));
      this.jjProvider = DoubleCheck.provider(jj.a(hjModule));
      // Unscoped binding: not wrapped in DoubleCheck
      this.kProvider = k.a(applicationModule);
      this.h8Provider = DoubleCheck.provider(h8.a(y7Module, gProvider));
      // e8 needs h8, so h8 is assigned on the line before; e8 is read by the fragment component's
      // da0 and ea0.
      this.e8Provider = DoubleCheck.provider(e8.a(y7Module, h8Provider));
      this.cProvider = DoubleCheck.provider(com.welrora.orca.internal.c.a(applicationModule));
      this.dProvider = DoubleCheck.provider(com.welrora.orca.internal.d.a(applicationModule));
    }

    @Override
    public ow A() {
      // Returns the activity-cached instance, the same one the child components receive through
      // fsProvider.
      return (ow) fsProvider.get();
    }

    @Override
    public jg0 h() {
      return (jg0) gsProvider.get();
    }

    @Override
    public se0.a_2 n() {
      // A new builder is returned on each call, but each one captures this component, so all
      // resulting view components share its cached providers.
      return new ViewComponentBuilder(singletonComponentImpl, activityComponentImpl);
    }

    @Override
    public Class p() {
      // The raw Class comes from the singleton's provider, so every activity component returns the
      // same object.
      return (Class) singletonComponentImpl.providePlayActivityClassProvider.get();
    }

    @Override
    public jr q() {
      return (jr) dsProvider.get();
    }

    @Override
    public b70.a_2 t() {
      // Like n(), a new builder per call that shares this activity's cached providers.
      return new FragmentComponentBuilder(singletonComponentImpl, activityComponentImpl);
    }

    @Override
    public us v() {
      return (us) mProvider.get();
    }

    @Override
    public y10 w() {
      return (y10) ljProvider.get();
    }

    @Override
    public NavHostController y() {
      return (NavHostController) navHostControllerProvider.get();
    }

    @Override
    public m70 b() {
      // Returns the singleton-level instance cast to m70, the same object d60 and b60 receive in
      // the child components.
      return (m70) singletonComponentImpl.firebaseCrashlyticsProvider.get();
    }
  }

  /**
   * Top-level component: it builds six cached providers from the v30, k8 and n70 modules and
   * serves as parent for every activity component.
   */
  private static final class SingletonComponentImpl implements t30 {
    private final SingletonComponentImpl singletonComponentImpl = this;

    private Provider provideFragmentNavigatorProvider;

    private Provider firebaseCrashlyticsProvider;

    private Provider applicationProvider;

    private Provider providePlayActivityClassProvider;

    private Provider roomSourceProvider;

    private Provider provideRoomProvider;

    /**
     * All providers exist once the constructor returns, so a() and b() can be called immediately
     * after build2.
     */
    private SingletonComponentImpl(v30 appModule, k8 k8Module, n70 n70Module) {
      initialize(appModule, k8Module, n70Module);

    }

    /**
     * roomSourceProvider depends on firebaseCrashlyticsProvider, and provideRoomProvider depends
     * on roomSourceProvider, so these assignments must keep this order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final v30 appModule, final k8 k8Module, final n70 n70Module) {
      this.provideFragmentNavigatorProvider = DoubleCheck.provider(w30.a(appModule));
      this.firebaseCrashlyticsProvider = DoubleCheck.provider(y30.a(appModule));
      this.applicationProvider = DoubleCheck.provider(x30.a(appModule));
      this.providePlayActivityClassProvider = DoubleCheck.provider(z30.a(appModule));
      // The n70 module builds this binding from the cached firebaseCrashlyticsProvider, so both
      // share one instance.
      this.roomSourceProvider = DoubleCheck.provider(o70.a(n70Module, firebaseCrashlyticsProvider));
      // This provider is what fragment components use through i50 and k50, which makes it shared
      // across all activities and fragments.
      this.provideRoomProvider = DoubleCheck.provider(l8.a(k8Module, roomSourceProvider));
    }

    @Override
    public kr b() {
      // Cached at singleton level; activity components also feed this same provider into ds, and
      // view and fragment components feed it into r60.
      return (kr) provideFragmentNavigatorProvider.get();
    }

    @Override
    public q90.a_2 a() {
      // Each call creates a new activity builder bound to this singleton, so separate activities
      // get separate activity-level caches.
      return new ActivityComponentBuilder(singletonComponentImpl);
    }
  }
}
