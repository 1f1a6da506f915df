/*
 * Footer or header adapter for a Paging list. It shows a spinner while a load runs and an error
 * text with a retry button otherwise. The retry lambda passed to the adapter is wired into every
 * view holder it creates.
 */
package com.lanvaria.conference463383.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.databinding.ErrorStateBinding

class LoaderStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<LoaderStateAdapter.LoaderStateViewHolder>() {
    class LoaderStateViewHolder(
        private val binding: ErrorStateBinding,
        retry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is attached once per holder when it is created, because the retry action is
         * the same for every bind.
         */
        init {
            binding.retryBtn.setOnClickListener {
                retry.invoke()
            }
        }

        fun bind(loadState: LoadState) {
            // Under the default LoadStateAdapter display rule, this holder is bound only for
            // Loading or Error, so the non-Loading case here is the error state.
            binding.progressBar.isVisible = loadState is LoadState.Loading
            binding.retryBtn.isVisible = loadState !is LoadState.Loading
            binding.errorTxt.isVisible = loadState !is LoadState.Loading
        }

    }

    override fun onBindViewHolder(holder: LoaderStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoaderStateViewHolder {
        return LoaderStateViewHolder(ErrorStateBinding.inflate(LayoutInflater.from(parent.context),parent,false), retry)
    }

}
