package app.notes.editor;

import javax.inject.Provider;
import app.flags.RemoteFlags;

import app.vendor3.VendorRepository;

import app.checkout.model.SolmeLioConfig;

import storage.CountryPrefProvider;

import address.SelectedAddressComponent;


/**
 * Field names do not match their types: notesProvider supplies the VendorRepository, timeProvider
 * the io.reactivex.disposables.CompositeDisposable, userProvider the SelectedAddressComponent, cartProvider the SolmeLioConfig
 * and trackerProvider the CountryPrefProvider.
 */
public final class NoteEditorProvider implements dagger.internal.Factory<VendorsDataSourceFactory> {
    private final Provider<VendorRepository> notesProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> timeProvider;
    private final Provider<RemoteFlags> fwfHelperProvider;
    private final Provider<SelectedAddressComponent> userProvider;
    private final Provider<SolmeLioConfig> cartProvider;
    private final Provider<CountryPrefProvider> trackerProvider;

    public NoteEditorProvider(
            Provider<VendorRepository> provider2VendorRepository,
            Provider<io.reactivex.disposables.CompositeDisposable> provider2CompositeDisposable,
            Provider<RemoteFlags> provider2RemoteFlags,
            Provider<SelectedAddressComponent> provider2SelectedAddressComponent,
            Provider<SolmeLioConfig> provider2SolmeLioConfig,
            Provider<CountryPrefProvider> provider2LocaleHelperInterface) {
        this.notesProvider = provider2VendorRepository;
        this.timeProvider = provider2CompositeDisposable;
        this.fwfHelperProvider = provider2RemoteFlags;
        this.userProvider = provider2SelectedAddressComponent;
        this.cartProvider = provider2SolmeLioConfig;
        this.trackerProvider = provider2LocaleHelperInterface;
    }

    public static NoteEditorProvider create(Provider<VendorRepository> provider2VendorRepository, Provider<io.reactivex.disposables.CompositeDisposable> provider2CompositeDisposable, Provider<RemoteFlags> provider2RemoteFlags, Provider<SelectedAddressComponent> provider2SelectedAddressComponent, Provider<SolmeLioConfig> provider2SolmeLioConfig, Provider<CountryPrefProvider> provider2LocaleHelperInterface) {
        return new NoteEditorProvider(provider2VendorRepository, provider2CompositeDisposable, provider2RemoteFlags, provider2SelectedAddressComponent, provider2SolmeLioConfig, provider2LocaleHelperInterface);
    }

    /**
     * The six arguments must stay in the order the VendorsDataSourceFactory constructor expects.
     */
    public static VendorsDataSourceFactory newNoteEditor(VendorRepository vendorsRepository, io.reactivex.disposables.CompositeDisposable compositeDisposable, RemoteFlags remoteFlags, SelectedAddressComponent selectedAddressComponent, SolmeLioConfig addAddressConfig, CountryPrefProvider localeHelperInterface) {
        return new VendorsDataSourceFactory(vendorsRepository, compositeDisposable, remoteFlags, selectedAddressComponent, addAddressConfig, localeHelperInterface);
    }

    @Override
    public VendorsDataSourceFactory get() {
        // Each call builds a new factory from fresh provider values.
        return newNoteEditor(notesProvider.get(), timeProvider.get(), fwfHelperProvider.get(), userProvider.get(), cartProvider.get(), trackerProvider.get());
    }
}
