package auth.di;

import auth.AuthRepository;

import retrofit2.Retrofit;

/**
 * Gives the customer's settings service (AuthRepository) from the graph's Retrofit.
 */
public final class AuthRepositoryProvider implements lu.a_2<AuthRepository> {
    public final lu.a_2<Retrofit> retrofitProvider;

    public AuthRepositoryProvider(lu.a_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AuthRepository get() {
        return retrofitProvider.get().create(AuthRepository.class);
    }
}
