package modules;

/**
 * The module a view-model component builder takes: the tree's provider factories (app.di3, e.g.
 * ViewModelModule.provideViewModel) take their module as app.di3.ViewState, so this is that module.
 */
public class ViewModelModule extends app.di3.ViewState {
}
