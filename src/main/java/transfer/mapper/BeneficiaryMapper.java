package transfer.mapper;

import androidx.biometric.u_2;

import recipient.BeneficiaryView;

import history.filters.ExistenceFilter;

import fr.lordatix.services.transfer.BeneficiaryContact;
import fr.lordatix.services.transfer.Phone;
import fr.lordatix.services.transfer.TransferTemplateInfoData;
import fr.lordatix.services.transfer.TransferType;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public final class BeneficiaryMapper implements Function {
    public BeneficiaryMapper() {
    }

    @Override
    public final Object apply(final Object from) {
        return toBeneficiaryView((BeneficiaryContact)from);
    }

    public static BeneficiaryView toBeneficiaryView(final BeneficiaryContact contact) {
        ArrayList rawDataImmutableList;
        ArrayList phonesImmutableList;
        String name = contact.getName();
        String id = contact.getId();
        List<TransferTemplateInfoData> templates = contact.getTransfers();
        // Collections2.filter returns a lazy view, so the predicate runs only when the view is
        // iterated.
        java.util.Collection ownTemplates = Collections2.filter(templates, new TransferTypeFilter(TransferType.M));
        // Own templates are tagged with the contact id, which lands in OwnTemplateMapper's
        // ownerName field.
        OwnTemplateMapper ownTemplateMapper = new OwnTemplateMapper(id);
        ArrayList ownTemplatesList = u_2.Q(Collections2.transform(ownTemplates, ownTemplateMapper));

        // Streams over the D/I view and keeps only templates that ExistenceFilter(1) accepts. The
        // result is collected into a list before being mapped.
        List exceptionTemplatesCollected = (List) StreamSupport.stream(Collections2.filter(contact.getTransfers(), new TransferTypeFilter(TransferType.D, TransferType.I)).spliterator(), false).filter(new ExistenceFilter(1)).collect(Collectors.toList());

        AccountTemplateMapper accountTemplateMapper = new AccountTemplateMapper(id);
        java.util.Collection accountTemplates = Collections2.transform(exceptionTemplatesCollected, accountTemplateMapper);
        rawDataImmutableList = u_2.Q(accountTemplates);

        List<Phone> phones = contact.getPhones();
        String contactName = contact.getName();
        // The contact id and the contact name are passed positionally as the mapper's two
        // constructor arguments and copied unchanged into each PhoneTransferTemplate.
        PhoneRecipientMapper phoneRecipientMapper = new PhoneRecipientMapper(id, contactName);
        java.util.Collection phonesList = Collections2.transform(phones, phoneRecipientMapper);
        phonesImmutableList = u_2.Q(phonesList);

        // Argument order is name, account templates, own templates, then phone templates.
        return new BeneficiaryView(name, rawDataImmutableList, ownTemplatesList, phonesImmutableList);
    }

    /**
     * Matches a template whose type equals any of the given types; built with no types, it matches
     * nothing.
     */
    public static final class TransferTypeFilter implements Predicate {

        public final TransferType[] types;

        public TransferTypeFilter(final TransferType... types) {
            super();
            this.types = types;
        }

        @Override
        public final boolean apply(final Object input) {
            boolean exist = false;
            TransferTemplateInfoData tt = (TransferTemplateInfoData)input;

            for (TransferType type : types) {
                // equals is called on the filter's type, so a template with a null type simply
                // fails to match.
                if (type.equals(tt.getType())) {
                    exist = true;
                    break;
                }
            }
            return exist;
        }
    }
}
