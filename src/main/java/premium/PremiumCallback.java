package premium;

public interface PremiumCallback {
    void onResult(boolean isPremium);
}
