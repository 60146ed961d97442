package app.address;

/** Loads the area list for AddressPicker and hands it to the callback (AddressPresenter in the shop app). */
public interface DataLoader {

    void load(AddressCallback callback);
}
