package settings;

public class SettingsResponse {
}
