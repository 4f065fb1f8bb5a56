package languages;

public class LanguageItem {
}
