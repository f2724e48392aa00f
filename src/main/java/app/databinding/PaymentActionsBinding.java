/*
 * Declares a binding base for a payment action card. It holds title, subtitle and footer text, two
 * buttons and a content frame. It also holds a TokenManagementItemModel and two ItemCallback
 * variables, which subclasses store through the abstract setters. The 0 passed to the superclass
 * reserves no observable slots, so nothing here is watched for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import meldefen.TokenManagementItemModel;

public abstract class PaymentActionsBinding extends ViewDataBinding {
  public final FrameLayout contentLayout;
  
  public final TextView footerText;
  
  public TokenManagementItemModel model;
  
  public final Button primaryButton;
  
  public ItemCallback<TokenManagementItemModel> primaryItems;
  
  public final Button secondaryButton;
  
  public ItemCallback<TokenManagementItemModel> secondaryItems;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  /**
   * The content frame comes fourth in the parameters, after both buttons, and the subtitle and
   * footer follow it.
   */
  public PaymentActionsBinding(Object bindingComponent, View root, TextView titleText, Button primaryButton, Button secondaryButton, FrameLayout contentLayout, TextView subtitleText, TextView footerText) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
  
  public abstract void setPrimaryItems(ItemCallback<TokenManagementItemModel> paramItemCallback);
  
  public abstract void setSecondaryItems(ItemCallback<TokenManagementItemModel> paramItemCallback);
  
  public abstract void setModel(TokenManagementItemModel paramTokenManagementItemModel);
}
