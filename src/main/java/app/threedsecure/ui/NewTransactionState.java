/*
 * Immutable value for the new-transaction screen, holding three string resource ids, the date,
 * merchant and amount texts, and a payment flag. The no-argument constructor gives the default
 * confirmation title and the confirm and reject button labels, with empty texts and false. equals,
 * hashCode and toString are all built over the same seven fields.
 */
package app.threedsecure.ui;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.result.d_2;

import fr.lordatix.R;

import zu.h_2;

/**
 * State of new transaction 3DS
 *
 */
public final class NewTransactionState
{
   public final boolean isPaymentTransaction;
   public final int operationTitleRes;
   public final int confirmButtonTitleRes;
   public final int rejectButtonTitleRes;
   public final String transactionDate;
   public final String merchant;
   public final String amount;

   public NewTransactionState ()
   {
      this ( R.string.three_d_secure_transaction_confirmation , R.string.three_d_secure_confirm , R.string.three_d_secure_reject , "" , "" , "" ,
             false );
   }

   public NewTransactionState ( int operationTitleRes , int confirmButtonTitleRes , int rejectButtonTitleRes , String transactionDate ,
                                String merchant , String amount , boolean isPaymentTransaction )
   {
      h_2.f ( transactionDate , "transactionDate" );
      h_2.f ( merchant , "merchant" );
      h_2.f ( amount , "amount" );
      this.isPaymentTransaction = isPaymentTransaction;
      this.operationTitleRes = operationTitleRes;
      this.confirmButtonTitleRes = confirmButtonTitleRes;
      this.rejectButtonTitleRes = rejectButtonTitleRes;
      this.transactionDate = transactionDate;
      this.merchant = merchant;
      this.amount = amount;
   }

   @Override
   public final boolean equals ( Object obj )
   {
      if ( this == obj )
      {
         return true;
      }
      if ( ! ( obj instanceof NewTransactionState ) )
      {
         return false;
      }
      NewTransactionState newTransactionState = (NewTransactionState) obj;
      // Two states are equal only when every field matches: the flag and the three resource ids
      // are compared with ==, and the three strings through h_2.a.
      return this.isPaymentTransaction == newTransactionState.isPaymentTransaction
             && this.operationTitleRes == newTransactionState.operationTitleRes
             && this.confirmButtonTitleRes == newTransactionState.confirmButtonTitleRes
             && this.rejectButtonTitleRes == newTransactionState.rejectButtonTitleRes
             && h_2.a ( this.transactionDate , newTransactionState.transactionDate )
             && h_2.a ( this.merchant , newTransactionState.merchant )
             && h_2.a ( this.amount , newTransactionState.amount );
   }

   @Override
   public final int hashCode ()
   {
      // The flag contributes 1 when true and 0 when false. For example, true gives a starting
      // value of 1 * 31 = 31.
      int i = 0;
      boolean z = this.isPaymentTransaction;
      if ( z )
      {
         i = z ? 1 : 0;
      }
      // The value is built from the inside out: the seed from the flag first, then the three
      // resource ids, then date and merchant, with 31 given at each step, and finally
      // amount.hashCode() added on top.
      return this.amount.hashCode () + q_2.d ( this.merchant ,
                                               q_2.d ( this.transactionDate ,
                                                       d_2.a ( this.rejectButtonTitleRes ,
                                                               d_2.a ( this.confirmButtonTitleRes ,
                                                                       d_2.a ( this.operationTitleRes , i * 31 , 31 ) ,
                                                                       31 ) ,
                                                               31 ) ,
                                                       31 ) ,
                                               31 );
   }

   @Override
   public final String toString ()
   {
      // Writes the flag first, then the resource ids as raw integers rather than resolved strings,
      // then date and merchant; the amount is handed to f_2.h together with ')'.
      StringBuilder sb = new StringBuilder ( "NewTransactionState(isPaymentTransaction=" );
      sb.append ( this.isPaymentTransaction );
      sb.append ( ", operationTitleRes=" );
      sb.append ( this.operationTitleRes );
      sb.append ( ", confirmationButtonTitRes=" );
      sb.append ( this.confirmButtonTitleRes );
      sb.append ( ", rejectionButtonTitleRes=" );
      sb.append ( this.rejectButtonTitleRes );
      sb.append ( ", transactionDate=" );
      sb.append ( this.transactionDate );
      sb.append ( ", merchant=" );
      sb.append ( this.merchant );
      sb.append ( ", amount=" );
      return f_2.h ( sb , this.amount , ')' );
   }
}
