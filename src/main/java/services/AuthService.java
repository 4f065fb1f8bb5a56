package services;

/** Retrofit service handed to the player by the component; the player calls none of its own. */
public interface AuthService {
}
