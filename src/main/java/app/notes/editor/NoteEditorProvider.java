package app.notes.editor;

import app.flags.RemoteFlags;

import app.vendor3.VendorRepository;

import models.VendorsListingConfig;

import prefs.CountryPrefProvider;

import location.SelectedAddressComponent;

import y71.a_2;

/**
 * Field names do not match their types: notesProvider supplies the VendorRepository, timeProvider
 * the c61.b_2, userProvider the SelectedAddressComponent, cartProvider the VendorsListingConfig
 * and trackerProvider the CountryPrefProvider.
 */
public final class NoteEditorProvider implements r41.c_2<VendorsDataSourceFactory> {
    private final a_2<VendorRepository> notesProvider;
    private final a_2<c61.b_2> timeProvider;
    private final a_2<RemoteFlags> fwfHelperProvider;
    private final a_2<SelectedAddressComponent> userProvider;
    private final a_2<VendorsListingConfig> cartProvider;
    private final a_2<CountryPrefProvider> trackerProvider;

    public NoteEditorProvider(
            a_2<VendorRepository> provider2VendorRepository,
            a_2<c61.b_2> provider2CompositeDisposable,
            a_2<RemoteFlags> provider2RemoteFlags,
            a_2<SelectedAddressComponent> provider2SelectedAddressComponent,
            a_2<VendorsListingConfig> provider2SolmeLioConfig,
            a_2<CountryPrefProvider> provider2LocaleHelperInterface) {
        this.notesProvider = provider2VendorRepository;
        this.timeProvider = provider2CompositeDisposable;
        this.fwfHelperProvider = provider2RemoteFlags;
        this.userProvider = provider2SelectedAddressComponent;
        this.cartProvider = provider2SolmeLioConfig;
        this.trackerProvider = provider2LocaleHelperInterface;
    }

    public static NoteEditorProvider create(a_2<VendorRepository> provider2VendorRepository, a_2<c61.b_2> provider2CompositeDisposable, a_2<RemoteFlags> provider2RemoteFlags, a_2<SelectedAddressComponent> provider2SelectedAddressComponent, a_2<VendorsListingConfig> provider2SolmeLioConfig, a_2<CountryPrefProvider> provider2LocaleHelperInterface) {
        return new NoteEditorProvider(provider2VendorRepository, provider2CompositeDisposable, provider2RemoteFlags, provider2SelectedAddressComponent, provider2SolmeLioConfig, provider2LocaleHelperInterface);
    }

    /**
     * The six arguments must stay in the order the VendorsDataSourceFactory constructor expects.
     */
    public static VendorsDataSourceFactory newNoteEditor(VendorRepository vendorsRepository, c61.b_2 compositeDisposable, RemoteFlags remoteFlags, SelectedAddressComponent selectedAddressComponent, VendorsListingConfig addAddressConfig, CountryPrefProvider localeHelperInterface) {
        return new VendorsDataSourceFactory(vendorsRepository, compositeDisposable, remoteFlags, selectedAddressComponent, addAddressConfig, localeHelperInterface);
    }

    @Override
    public VendorsDataSourceFactory get() {
        // Each call builds a new factory from fresh provider values.
        return newNoteEditor(notesProvider.get(), timeProvider.get(), fwfHelperProvider.get(), userProvider.get(), cartProvider.get(), trackerProvider.get());
    }
}
