/*
 * Builds the two donation view models directly, with no activity, on one
 * CharityTransfersRepositoryImpl over BankApi's charity client, and compares their state with
 * BankServer's. The list model is attached and awaited until it holds items, and its first item
 * must match the bank's first charity. That item's charityId is set on the form model before its
 * onAttached, and the form is read once it stops loading. Its name, title, paying account and
 * masked account line are checked against the first charity and the bank's first account. The bank
 * server is stopped after each test.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.StringProvider;

import bankserver.BankServer;
import bankserver.BankState;

import charity.api.CharityTransferApi;

import fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferViewModel;
import fr.lordatix.cleanarch.features.mypiggytransfers.main.MyPiggyTransfersViewModel;
import fr.lordatix.domain.usecases.charity.CharityTransferOptionsUseCase;
import fr.lordatix.domain.usecases.charity.PrepareCharityTransferUseCase;
import fr.lordatix.network.BankApi;
import fr.lordatix.network.repositories.charitytransfers.CharityTransfersRepositoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import resources.ContextStringProvider;

/**
 * A donation: the list of the bank's partner charities, then the form for the chosen one, filled
 * from the bank with the charity's name, the transfer's title and the paying account. The pages'
 * view models on one repository, as the graph joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CharityDonationTest {
    @After
    public void stopBank() {
        BankServer.stop();
    }

    @Test
    public void theChosenCharitysFormIsFilledFromTheBank() {
        CharityTransfersRepositoryImpl repository = new CharityTransfersRepositoryImpl(
                BankApi.create(CharityTransferApi.class), BankApi.networkHandler());
        StringProvider strings = new ContextStringProvider(RuntimeEnvironment.getApplication());
        MyPiggyTransfersViewModel charities = new MyPiggyTransfersViewModel(new CharityTransferOptionsUseCase(repository));
        charities.onAttached();
        // The list loads asynchronously, so its size and first name are read only once items have
        // arrived.
        BankApi.awaitMain(() -> !charities.getState().items.isEmpty());
        BankState.Charity first = BankServer.state().charities.get(0);
        assertEquals(BankServer.state().charities.size(), charities.getState().items.size());
        assertEquals(first.name, charities.getState().items.get(0).name);

        CharityTransferViewModel donation = new CharityTransferViewModel(new PrepareCharityTransferUseCase(repository), strings);
        // The id is set before onAttached so that the load it starts concerns this charity.
        donation.charityId = charities.getState().items.get(0).charityId;
        donation.onAttached();
        BankApi.awaitMain(() -> !donation.getState().inProgress);

        BankState.Account paying = BankServer.state().accounts.get(0);
        assertEquals(first.name, donation.getState().beneficiaryName);
        assertEquals("Don " + first.name, donation.getState().commentText);
        assertEquals(paying.number, donation.getState().senderAccount);
        String lastDigits = paying.number.substring(paying.number.length() - 4);
        // Only the last four digits follow the mask; e.g. a number ending in 6789 must start with
        // "•••• 6789 (1". The check pins only the balance's leading digit and, below, its
        // French-formatted cents.
        assertTrue(donation.getState().accountInfo.startsWith("•••• " + lastDigits + " (1"));
        assertTrue(donation.getState().accountInfo.endsWith(",40€)"));
    }
}
