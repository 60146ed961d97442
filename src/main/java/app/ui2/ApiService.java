package app.ui2;

/** Base of the shop app's repositories; each subclass reaches its Retrofit interface through network.RetrofitFactory. */
public class ApiService {
}
