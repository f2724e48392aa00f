package recipient;

/**
 * What a recipient search asks for: the search text, which sources to read (the bank address book,
 * the device contacts) and whether it starts a new search or loads more of the last one.
 */
public final class RecipientQuery {
    public String text;
    public boolean addressBookRequested;
    public boolean contactsRequested;
    public boolean loadMore;
    public boolean newSearch;

    public void setSearchText(String text) {
        this.text = text;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setNewSearch(boolean newSearch) {
        this.newSearch = newSearch;
    }

    @Override
    public String toString() {
        return "RecipientQuery[text=" + text + ", addressBook=" + addressBookRequested + ", contacts="
                + contactsRequested + ", loadMore=" + loadMore + ", newSearch=" + newSearch + "]";
    }
}
