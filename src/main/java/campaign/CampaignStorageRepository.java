package campaign;

import java.util.List;

/**
 * Where the stored campaigns are read from.
 */
public interface CampaignStorageRepository {
    List<?> getCampaigns();
}
